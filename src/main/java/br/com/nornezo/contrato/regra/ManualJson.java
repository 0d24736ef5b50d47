/*
 * Swagger-documented JSON model with a required procedimento text and an optional list of
 * sub-rules; Lombok generates both constructors and all accessors.
 */
package br.com.nornezo.contrato.regra;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@ApiModel
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class ManualJson {

	@ApiModelProperty(required = true)
	private String procedimento;
	
	private List<RegraExpressaoRegraJson> subRegras;
}
