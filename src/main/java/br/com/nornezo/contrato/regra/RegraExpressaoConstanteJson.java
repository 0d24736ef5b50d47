/*
 * Constant expression: one constante string whose type is given by tipoConstante, plus a formula
 * string, beside the parent's sequence and operator.
 */
package br.com.nornezo.contrato.regra;

import br.com.nornezo.contrato.data.TipoVariavel;

import io.swagger.annotations.ApiModel;

@ApiModel(parent=RegraExpressaoJson.class)
public class RegraExpressaoConstanteJson extends RegraExpressaoJson {

	private String formula;
	
	private TipoVariavel tipoConstante;
	
	private String constante;
	
	
	public RegraExpressaoConstanteJson(Integer sequencia, RegraExpressaoOperador operador, String formula, TipoVariavel tipoConstante, String constante ) {
		// Fixes the parent's type to constante; the no-arg constructor below does not, so it must
		// be set another way.
		super(sequencia, operador, RegraExpressaoTipo.constante );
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
	public String getConstante() {
		return this.constante;
	}
	public void setFormula(String formula) {
		this.formula = formula;
	}
	public void setTipoConstante(TipoVariavel tipoConstante) {
		this.tipoConstante = tipoConstante;
	}
	public void setConstante(String constante) {
		this.constante = constante;
	}
	/**
	 * Leaves all fields null and the type unset, so callers must fill them through the setters.
	 */
	public RegraExpressaoConstanteJson() {
	}
}
