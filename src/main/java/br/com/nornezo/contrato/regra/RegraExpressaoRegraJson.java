/*
 * Carries a "regra" term that points at another rule by idRegra and tipoRegra, with an optional
 * formula and tipagem; descricao is listed as read-only in the Swagger model.
 */
package br.com.nornezo.contrato.regra;

import br.com.nornezo.contrato.data.TipoVariavel;
import br.com.nornezo.contrato.modulo.NornezoTipoRegra;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(parent = RegraExpressaoJson.class)
public class RegraExpressaoRegraJson extends RegraExpressaoJson {

    @ApiModelProperty(required=true)
    private Long idRegra;
    @ApiModelProperty(required=true)
    private NornezoTipoRegra tipoRegra;
    /**
     * Not required in the Swagger model, and neither is tipagem.
     */
    private String formula;
    private TipoVariavel tipagem;
    /**
     * Swagger shows this as read-only, but Jackson still reads and writes it through the public
     * getter and setter.
     */
    @ApiModelProperty(
            readOnly = true,
            accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    private String descricao;
    
    public RegraExpressaoRegraJson(Integer sequencia, RegraExpressaoOperador operador,
            Long idRegra, NornezoTipoRegra tipoRegra, String formula, TipoVariavel tipagem) {
        // Fixes tipo to regra so the written tipo matches the Jackson subtype name.
        super(sequencia, operador, RegraExpressaoTipo.regra);
        this.idRegra = idRegra;
        this.tipoRegra = tipoRegra;
        this.formula = formula;
        this.tipagem = tipagem;
    }

    /**
     * Delegates to the six-argument constructor first, so tipo is regra here too, then adds
     * descricao.
     */
    public RegraExpressaoRegraJson(Integer sequencia, RegraExpressaoOperador operador,
            Long idRegra, NornezoTipoRegra tipoRegra, String formula, TipoVariavel tipagem,
            String descricao) {
        this(sequencia, operador, idRegra, tipoRegra, formula, tipagem);
        this.descricao = descricao;
    }

    public Long getIdRegra() {
        return idRegra;
    }

    public NornezoTipoRegra getTipoRegra() {
        return tipoRegra;
    }

    public String getFormula() {
        return formula;
    }

    public TipoVariavel getTipagem() {
        return tipagem;
    }
    
    public String getDescricao() {
        return descricao;
    }

    public void setIdRegra(Long idRegra) {
        this.idRegra = idRegra;
    }

    public void setTipoRegra(NornezoTipoRegra tipoRegra) {
        this.tipoRegra = tipoRegra;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setTipagem(TipoVariavel tipagem) {
        this.tipagem = tipagem;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
    
    /**
     * Leaves every field null, tipo included, until Jackson or the setters fill them.
     */
    public RegraExpressaoRegraJson() {
        
    }
    
}
