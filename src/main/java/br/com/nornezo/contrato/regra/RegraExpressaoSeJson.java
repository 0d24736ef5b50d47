/*
 * Carries a "se" term: a variable reference made of idVariavel and arvore, a
 * RegraExpressaoAgruparFuncoes value and an atingirTodas flag.
 */
package br.com.nornezo.contrato.regra;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(parent = RegraExpressaoJson.class)
public class RegraExpressaoSeJson extends RegraExpressaoJson {
    
    @ApiModelProperty(required=true)
    private Long idVariavel;
    @ApiModelProperty(required=true)
    private String arvore;
    @ApiModelProperty(required=true)
    private RegraExpressaoAgruparFuncoes funcao;
    @ApiModelProperty(example="true")
    private Boolean atingirTodas;

    public RegraExpressaoSeJson(Integer sequencia, RegraExpressaoOperador operador,
            Long idVariavel, String arvore, RegraExpressaoAgruparFuncoes funcao, 
            Boolean atingirTodas) {
        super(sequencia, operador, RegraExpressaoTipo.se);
        this.idVariavel = idVariavel;
        this.arvore = arvore;
        this.funcao = funcao;
        // Null and TRUE both give true and only FALSE gives false, so this constructor never
        // stores null.
        this.atingirTodas = !Boolean.FALSE.equals(atingirTodas);
    }

    public Long getIdVariavel() {
        return idVariavel;
    }

    public String getArvore() {
        return arvore;
    }

    public RegraExpressaoAgruparFuncoes getFuncao() {
        return funcao;
    }

    public Boolean getAtingirTodas() {
        return atingirTodas;
    }
    
    public void setIdVariavel(Long idVariavel) {
        this.idVariavel = idVariavel;
    }

    public void setArvore(String arvore) {
        this.arvore = arvore;
    }

    public void setFuncao(RegraExpressaoAgruparFuncoes funcao) {
        this.funcao = funcao;
    }

    /**
     * Unlike the full constructor, this stores null as given; JSON without atingirTodas also
     * leaves it null, since the no-argument constructor sets nothing.
     */
    public void setAtingirTodas(Boolean atingirTodas) {
        this.atingirTodas = atingirTodas;
    }

    /**
     * Used by Jackson; every field starts null.
     */
    public RegraExpressaoSeJson() {
        
    }
    
    /**
     * Keeps atingirTodas as given, null included, and sets neither sequencia, operador nor tipo.
     */
    public RegraExpressaoSeJson(Long idVariavel, String arvore,
            RegraExpressaoAgruparFuncoes funcao, Boolean atingirTodas) {
        this.idVariavel = idVariavel;
        this.arvore = arvore;
        this.funcao = funcao;
        this.atingirTodas = atingirTodas;
    }
    
}
