/*
 * Carries a "dia" rule-expression term for JSON and Swagger: a variable reference made of
 * idVariavel and arvore plus an optional quantidade, on top of the sequencia, operador and tipo it
 * shares with every term.
 */
package br.com.nornezo.contrato.regra;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(parent = RegraExpressaoJson.class)
public class RegraExpressaoDiaJson extends RegraExpressaoJson {
    
    /**
     * Optional in the Swagger model, unlike idVariavel in the variavel, dominio and se terms.
     */
    private Long idVariavel;
    @ApiModelProperty(required=true)
    private String arvore;
    private Integer quantidade;

    public RegraExpressaoDiaJson(Integer sequencia, RegraExpressaoOperador operador,
            Long idVariavel, String arvore, Integer quantidade) {
        // Fixes tipo to dia, the name Jackson uses to pick this class when reading.
        super(sequencia, operador, RegraExpressaoTipo.dia);
        this.idVariavel = idVariavel;
        this.arvore = arvore;
        this.quantidade = quantidade;
    }

    public Long getIdVariavel() {
        return idVariavel;
    }

    public String getArvore() {
        return arvore;
    }

    public Integer getQuantidade() {
        return quantidade;
    }
    
    public void setIdVariavel(Long idVariavel) {
        this.idVariavel = idVariavel;
    }

    public void setArvore(String arvore) {
        this.arvore = arvore;
    }

    public void setQuantidade(Integer quantidade) {
        this.quantidade = quantidade;
    }

    public RegraExpressaoDiaJson() {
        
    }
    
    /**
     * Sets only the three own fields; sequencia, operador and tipo stay null until their setters
     * run.
     */
    public RegraExpressaoDiaJson(Long idVariavel, String arvore,
            Integer quantidade) {
        this.idVariavel = idVariavel;
        this.arvore = arvore;
        this.quantidade = quantidade;
    }
    
}
