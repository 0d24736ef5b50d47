/*
 * Carries a "dominio" term: a variable reference made of idVariavel and arvore, paired with a
 * single chave string, all three marked required in the Swagger model.
 */
package br.com.nornezo.contrato.regra;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(parent = RegraExpressaoJson.class)
public class RegraExpressaoDominioJson extends RegraExpressaoJson {

    @ApiModelProperty(required=true)
    private Long idVariavel;
    @ApiModelProperty(required=true)
    private String arvore;
    @ApiModelProperty(required=true)
    private String chave;
    
    public RegraExpressaoDominioJson(Integer sequencia, RegraExpressaoOperador operador,
            Long idVariavel, String arvore, String chave) {
        // Fixes tipo to dominio so the written tipo matches the subtype name Jackson reads back.
        super(sequencia, operador, RegraExpressaoTipo.dominio);
        this.idVariavel = idVariavel;
        this.arvore = arvore;
        this.chave = chave;
    }

    public Long getIdVariavel() {
        return idVariavel;
    }

    public String getArvore() {
        return arvore;
    }

    public String getChave() {
        return chave;
    }

    public void setIdVariavel(Long idVariavel) {
        this.idVariavel = idVariavel;
    }

    public void setArvore(String arvore) {
        this.arvore = arvore;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }
    
    /**
     * Used by Jackson, which then fills tipo through setTipo from the JSON tipo property.
     */
    public RegraExpressaoDominioJson() {
        
    }
    
}
