/*
 * Builds a response body that carries an optional payload plus a list of messages merged by code.
 * addMensagem is the single entry point for messages, and both list-taking constructors feed it.
 * It takes the first parameter map of the incoming Mensagem and finds or creates the entry with
 * the same code in mensagens. It then appends that map and raises the entry's occurrence count, so
 * repeated codes collapse into one entry. setObjeto and addMensagem return this for chaining.
 */
package br.com.nornezo.contrato.web;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties( ignoreUnknown = true )
public class DefaultResponse {

    public List<Mensagem> mensagens;

    public Object objeto;

    public DefaultResponse() {
    }

    /**
     * An empty list leaves mensagens null, since the list is only created on the first addMensagem
     * call.
     */
    public DefaultResponse(List<Mensagem> mensagemList){
        mensagemList.forEach( mensagem -> {
            addMensagem( mensagem);
        });
    }

    public DefaultResponse(Mensagem mensagem){
        this( Collections.singletonList(mensagem));
    }

    // Agrupa mensagens pelo codigo, acumulando parametros e ocorrencias
    @JsonIgnore
    public DefaultResponse addMensagem(Mensagem mensagem){
        // Only index 0 is read, so the incoming message must carry at least one parameter map, or
        // get(0) throws before anything is changed.
        Map<String,Object> novosParametros = mensagem.getParametros().get(0);
        Mensagem novoMensagem;
        // Lookup and creation happen under one lock on this, so two concurrent adds of the same
        // code cannot create two entries.
        synchronized (this){
            if (mensagens == null){
                mensagens = new LinkedList<>();
            }
            novoMensagem = mensagens.stream().filter( item -> mensagem.getCodigo().equals(item.getCodigo()) ).findFirst().orElse(null);
            if (novoMensagem==null){
                novoMensagem = new Mensagem();
                novoMensagem.setCodigo(mensagem.getCodigo());
                novoMensagem.setMensagem(mensagem.getMensagem());
                novoMensagem.setOcorrencias(0);
                novoMensagem.setParametros( new LinkedList<>() );
                mensagens.add(novoMensagem);
            }
        }
        // Adding two code-3 messages yields one entry with ocorrencias 2 and two maps; the entry
        // lock keeps append and count in step.
        synchronized (novoMensagem){
            novoMensagem.getParametros().add(novosParametros);
            novoMensagem.setOcorrencias( novoMensagem.getOcorrencias()+1);
        }
        return this;
    }


    public Object getObjeto() {
        return objeto;
    }

    public DefaultResponse setObjeto(Object objeto) {
        this.objeto = objeto;
        return this;
    }
}
