/*
 * List form of the constant expression: several constant strings that share one tipoConstante,
 * plus a formula string.
 */
package br.com.nornezo.contrato.regra;

import br.com.nornezo.contrato.data.TipoVariavel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(parent=RegraExpressaoJson.class)
public class RegraExpressaoConstanteListaJson extends RegraExpressaoJson {

	private String formula;
	
	private TipoVariavel tipoConstante;
	
	/**
	 * The only field marked required in Swagger; the list is stored as passed, not copied, so
	 * later changes to the caller's list show here.
	 */
	@ApiModelProperty(required = true) 
	private List<String> constante;
	
	
	public RegraExpressaoConstanteListaJson(Integer sequencia, RegraExpressaoOperador operador, String formula, TipoVariavel tipoConstante, List<String> constante ) {
		// Fixes the parent's type to constanteLista; the no-arg constructor below leaves it unset.
		super(sequencia, operador, RegraExpressaoTipo.constanteLista );
		this.formula = formula;
		this.tipoConstante = tipoConstante;
		this.constante = constante;
	}
	public String getFormula() {
		return this.formula;
	}
	public TipoVariavel getTipoConstante() {
		return this.tipoConstante;
	}
	public List<String> getConstante() {
		return this.constante;
	}
	public void setFormula(String formula) {
		this.formula = formula;
	}
	public void setTipoConstante(TipoVariavel tipoConstante) {
		this.tipoConstante = tipoConstante;
	}
	public void setConstante(List<String> constante) {
		this.constante = constante;
	}
	/**
	 * Leaves every field null, the list included, until setters assign them.
	 */
	public RegraExpressaoConstanteListaJson() {
	}
}
