/*
 * Carries a "dominioLista" term, the list form of dominio: the same variable reference with a List
 * of chave strings instead of one.
 */
package br.com.nornezo.contrato.regra;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(parent = RegraExpressaoJson.class)
public class RegraExpressaoDominioListaJson extends RegraExpressaoJson {

    @ApiModelProperty(required=true)
    private Long idVariavel;
    @ApiModelProperty(required=true)
    private String arvore;
    @ApiModelProperty(required=true)
    private List<String> chave;
    
    public RegraExpressaoDominioListaJson(Integer sequencia, RegraExpressaoOperador operador,
            Long idVariavel, String arvore, List<String> chave) {
        // Fixes tipo to dominioLista, matching the name registered in RegraExpressaoJson.
        super(sequencia, operador, RegraExpressaoTipo.dominioLista);
        this.idVariavel = idVariavel;
        this.arvore = arvore;
        // Keeps the caller's list reference, so later changes to that list show in this object.
        this.chave = chave;
    }

    public Long getIdVariavel() {
        return idVariavel;
    }

    public String getArvore() {
        return arvore;
    }

    public List<String> getChave() {
        return chave;
    }

    public void setIdVariavel(Long idVariavel) {
        this.idVariavel = idVariavel;
    }

    public void setArvore(String arvore) {
        this.arvore = arvore;
    }

    public void setChave(List<String> chave) {
        this.chave = chave;
    }
    
    /**
     * Needed by Jackson; every field, tipo included, is then set through the setters.
     */
    public RegraExpressaoDominioListaJson() {
        
    }
 
}
