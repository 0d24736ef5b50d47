/*
 * Pagination metadata copied from a Spring Data Page by PaginaJson.toJson. It records the page
 * index, the requested page size, the total record and page counts, and whether this is the first
 * or last page. The fields are boxed types, so an instance made with the no-arg constructor, as
 * during deserialization, holds nulls until set.
 */
package br.com.nornezo.contrato.web;

import io.swagger.annotations.ApiModel;

@ApiModel
public class PaginacaoJson {
    private Integer pagina;
    /**
     * Holds the requested page size, not the number of items returned. With 25 records and size
     * 10, the last page has quantidade 10 but only 5 results.
     */
    private Integer quantidade;
    private Long totalRegistros;
    private Integer totalPaginas;
    /**
     * Set from Page.isFirst and isLast, so a single-page result has both flags true.
     */
    private Boolean primeira;
    private Boolean ultima;

    public Integer getPagina() {
        return pagina;
    }

    public Integer getQuantidade() {
        return quantidade;
    }

    public Long getTotalRegistros() {
        return totalRegistros;
    }

    public Integer getTotalPaginas() {
        return totalPaginas;
    }

    public Boolean getPrimeira() {
        return primeira;
    }

    public Boolean getUltima() {
        return ultima;
    }

    public void setPagina(Integer pagina) {
        this.pagina = pagina;
    }

    public void setQuantidade(Integer quantidade) {
        this.quantidade = quantidade;
    }

    public void setTotalRegistros(Long totalRegistros) {
        this.totalRegistros = totalRegistros;
    }

    public void setTotalPaginas(Integer totalPaginas) {
        this.totalPaginas = totalPaginas;
    }

    public void setPrimeira(Boolean primeira) {
        this.primeira = primeira;
    }

    public void setUltima(Boolean ultima) {
        this.ultima = ultima;
    }

    public PaginacaoJson() {
    }

    /**
     * Argument order follows the PaginaJson call: number, size, total elements, total pages, then
     * the first and last flags.
     */
    public PaginacaoJson(Integer pagina, Integer quantidade, Long totalRegistros, Integer totalPaginas, Boolean primeira, Boolean ultima) {
        this.pagina = pagina;
        this.quantidade = quantidade;
        this.totalRegistros = totalRegistros;
        this.totalPaginas = totalPaginas;
        this.primeira = primeira;
        this.ultima = ultima;
    }
}
