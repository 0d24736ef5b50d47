/*
 * Model of one rule condition: its sequence, integer abre and fecha values, its connective and the
 * expressions it holds. Fields marked JsonIgnore never appear in JSON and are hidden in Swagger.
 */
package br.com.nornezo.contrato.regra;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.LinkedList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@ApiModel
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class RegraCondicaoJson {

	private Integer sequencia;
	
	@ApiModelProperty(example = "0")
	private Integer abre;
	
	@ApiModelProperty(example = "0")
	private Integer fecha;
	
	@ApiModelProperty(example = "E")
	private RegraCondicaoCondicional condicional;
	
	private List<RegraExpressaoJson> expressoes;
	
	@JsonIgnore
	@ApiModelProperty(hidden = true)
	private String valor;
	
	@JsonIgnore
	@ApiModelProperty(hidden = true)
	private Object payload;
	
	@JsonIgnore
	@ApiModelProperty(hidden = true)
	private String formula;
	
	@JsonIgnore
	@ApiModelProperty(hidden = true)
	private Integer publicar;
	
	/**
	 * Builder.Default keeps this list non-null for objects made through the builder; without it
	 * the builder would leave it null.
	 */
	@JsonIgnore
	@ApiModelProperty(hidden = true)
	@Builder.Default
	private List<RegraExpressaoConstanteJson> atribuir = new LinkedList<RegraExpressaoConstanteJson>();
}
