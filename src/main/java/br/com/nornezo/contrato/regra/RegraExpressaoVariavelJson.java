/*
 * Carries a "variavel" term, a reference to one variable by idVariavel and arvore, both required
 * in the Swagger model.
 */
package br.com.nornezo.contrato.regra;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(parent = RegraExpressaoJson.class)
public class RegraExpressaoVariavelJson extends RegraExpressaoJson {

    @ApiModelProperty(required=true)
    private Long idVariavel;
    @ApiModelProperty(required=true)
    private String arvore;
    
    public RegraExpressaoVariavelJson(Integer sequencia, RegraExpressaoOperador operador,
            Long idVariavel, String arvore) {
        // Fixes tipo to variavel so Jackson writes the matching subtype name.
        super(sequencia, operador, RegraExpressaoTipo.variavel);
        this.idVariavel = idVariavel;
        this.arvore = arvore;
    }

    public Long getIdVariavel() {
        return idVariavel;
    }

    public String getArvore() {
        return arvore;
    }

    public void setIdVariavel(Long idVariavel) {
        this.idVariavel = idVariavel;
    }

    public void setArvore(String arvore) {
        this.arvore = arvore;
    }
    
    /**
     * Used by Jackson, which fills tipo through setTipo.
     */
    public RegraExpressaoVariavelJson() {
        
    }
    
    /**
     * Sets only the variable reference; sequencia, operador and tipo stay null until set.
     */
    public RegraExpressaoVariavelJson(Long idVariavel, String arvore) {
        this.idVariavel = idVariavel;
        this.arvore = arvore;
    }
}
