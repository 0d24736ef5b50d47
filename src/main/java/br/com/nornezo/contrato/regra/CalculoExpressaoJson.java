/*
 * JSON and Swagger model of one calculation step: sequence, calculo and formula strings, and the
 * optional flags publicar and manual. It also holds a rounding mode with a decimal count, a
 * devolutiva text and a nested sub-rule. Lombok supplies the no-arg constructor and the accessors.
 */
package br.com.nornezo.contrato.regra;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@ApiModel
@NoArgsConstructor
@Getter
@Setter
public class CalculoExpressaoJson {

	@ApiModelProperty(required = true)
	private Integer sequencia;
	
	@ApiModelProperty(required = true)
	private String calculo;
	
	@ApiModelProperty(required = true)
	private String formula;
	
	@ApiModelProperty(example = "1", allowableValues = "1,0")
	private Integer publicar;
	
	private RegraExpressaoCalculoArredondar arredondar;
	
	/**
	 * Kept out of JSON and hidden in Swagger; the constructor below never sets it, so it stays
	 * null until a setter assigns it.
	 */
	@JsonIgnore
	@ApiModelProperty(hidden = true)
	private String arredondarString;
	
	@ApiModelProperty(example = "0")
	private Integer decimais;
	
	@ApiModelProperty
	private String devolutiva;
	
	@ApiModelProperty(example = "0", allowableValues = "1,0")
	private Integer manual;
	
	private RegraExpressaoRegraJson subRegra;

	public CalculoExpressaoJson(Integer sequencia, String calculo, String formula, Integer publicar,
			RegraExpressaoCalculoArredondar arredondar, Integer decimais, String devolutiva, Integer manual,
			RegraExpressaoRegraJson subRegra) {
		this.sequencia = sequencia;
		this.calculo = calculo;
		this.formula = formula;
		this.publicar = publicar;
		this.arredondar = arredondar;
		this.decimais = decimais;
		this.devolutiva = devolutiva;
		this.manual = manual;
		this.subRegra = subRegra;
	}
}
