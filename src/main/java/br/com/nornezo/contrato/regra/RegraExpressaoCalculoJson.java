/*
 * Expression that names a calculation through its calculo string, with a manual flag whose Swagger
 * values are 1 or 0.
 */
package br.com.nornezo.contrato.regra;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(parent=RegraExpressaoJson.class)
public class RegraExpressaoCalculoJson extends RegraExpressaoJson {

	@ApiModelProperty(required = true)
	private String calculo;
	
	@ApiModelProperty(example = "0", allowableValues = "1,0")
	private Integer manual;
	
	public RegraExpressaoCalculoJson(
			Integer sequencia, 
			RegraExpressaoOperador operador, 
			String calculo, 
			Integer manual ) {
		
		super( sequencia, operador, RegraExpressaoTipo.calculo );
		this.calculo =  calculo;
		this.manual = manual;
	}
	public String getCalculo() {
		return this.calculo;
	}
	public Integer getManual() {
		return this.manual;
	}
	public void setCalculo(String calculo) {
		this.calculo = calculo;
	}
	public void setManual(Integer manual) {
		this.manual = manual;
	}
	/**
	 * Leaves every field at its default, so unlike the constructor above it does not fix the type
	 * to calculo.
	 */
	public RegraExpressaoCalculoJson() {
	}
}
