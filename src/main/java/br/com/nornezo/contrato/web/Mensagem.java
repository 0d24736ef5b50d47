/*
 * Holds one message: a numeric code, text, an occurrence count and a list of parameter maps. The
 * varargs constructor builds a single-occurrence message whose only map holds the given pairs,
 * which is the shape DefaultResponse.addMensagem reads from index 0.
 */
package br.com.nornezo.contrato.web;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Pair;

@JsonIgnoreProperties( ignoreUnknown = true )
public class Mensagem {

    private Integer codigo;
    private String mensagem;
    private Integer ocorrencias;
    private List<Map<String,Object>> parametros;

    public Mensagem() {
    }

    public Mensagem(Integer codigo, String mensagem, Pair<String, Object> ... parametros) {
        this.codigo = codigo;
        this.mensagem = mensagem;
        // Each directly built message counts as one occurrence; merged entries start at 0 and
        // count up instead.
        this.ocorrencias = 1;
        Map<String,Object> novosParametros = new HashMap<>();
        // The singleton list is fixed at one element, but the map inside stays mutable and is
        // filled after being wrapped. With no pairs the map is empty, and a repeated key keeps the
        // later value.
        this.parametros = Collections.singletonList(novosParametros);
        for (Pair<String, Object> parametro : parametros) {
            novosParametros.put(parametro.getKey(),parametro.getValue());
        }
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getMensagem() {
        return mensagem;
    }

    public Integer getOcorrencias() {
        return ocorrencias;
    }

    public List<Map<String, Object>> getParametros() {
        return parametros;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public void setOcorrencias(Integer ocorrencias) {
        this.ocorrencias = ocorrencias;
    }

    public void setParametros(List<Map<String, Object>> parametros) {
        this.parametros = parametros;
    }
}
