/*
 * Key, value and info triple exchanged as JSON, with chave documented as required and each field
 * noted as up to 255 characters in Swagger only.
 */
package br.com.nornezo.contrato.data;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class DominioJson {

    @Getter @Setter @ApiModelProperty(notes="size=255", required=true)
    private String chave;

    @Getter @Setter @ApiModelProperty(notes="size=255")
    private String valor;

    @Getter @Setter @ApiModelProperty(notes="size=255")
    private String info;
}
