/*
 * Converts a Spring Data Page into a serializable body: the page's content list plus a
 * PaginacaoJson built from the page's number, size, totals and first/last flags. One factory keeps
 * the content as it is, and the other maps each element first, so entities can be exposed as
 * another type. Both fill the metadata the same way.
 */
package br.com.nornezo.contrato.web;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.data.domain.Page;

@ApiModel
public class PaginaJson<T> {

    List<T> resultado;

    PaginacaoJson paginacao;

    @JsonIgnore
    public static <T> PaginaJson<T> toJson(Page<T> lista){
        // Page.getNumber is zero-based, so the first page is reported as pagina 0.
        return new PaginaJson<>(
                lista.getContent(),
                new PaginacaoJson(lista.getNumber(), lista.getSize(), lista.getTotalElements(),lista.getTotalPages(),lista.isFirst(),lista.isLast())
        );
    }

    @JsonIgnore
    public static <T,R> PaginaJson<R> toJson(Page<T> lista, Function<? super T, ? extends R> mapper){
        // The mapper runs eagerly over the current page only and collects into a new list of the
        // same length; totals still describe the whole source query.
        return new PaginaJson<>(
                lista.getContent().stream().map(mapper).collect(Collectors.toList()),
                new PaginacaoJson(lista.getNumber(), lista.getSize(), lista.getTotalElements(),lista.getTotalPages(),lista.isFirst(),lista.isLast())
        );
    }

    public List<T> getResultado() {
        return resultado;
    }

    public PaginacaoJson getPaginacao() {
        return paginacao;
    }

    public void setResultado(List<T> resultado) {
        this.resultado = resultado;
    }

    public void setPaginacao(PaginacaoJson paginacao) {
        this.paginacao = paginacao;
    }

    public PaginaJson() {
    }

    public PaginaJson(List<T> resultado, PaginacaoJson paginacao) {
        this.resultado = resultado;
        this.paginacao = paginacao;
    }
}
