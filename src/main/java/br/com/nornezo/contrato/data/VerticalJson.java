/*
 * Carries one vertical as a flat JSON-facing data object, with Lombok-generated accessors, builder
 * and constructors and Swagger annotations documenting each field; unlike the variable object it
 * nests no other objects.
 */
package br.com.nornezo.contrato.data;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@ApiModel
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class VerticalJson {

    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY)
    private Long id;

    /**
     * Only the description is documented as required; the responsible person's name, email and
     * phone are optional, each noted with a 255-character size.
     */
    @ApiModelProperty(required = true, notes = "size=255")
    private String descricao;

    @ApiModelProperty(notes = "size=255")
    private String nomeResponsavel;

    @ApiModelProperty(notes = "size=255")
    private String emailResponsavel;

    @ApiModelProperty(notes = "size=255")
    private String telefoneResponsavel;

    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY, allowableValues = "0,1")
    private Integer ativo;

    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY)
    private String criacao;

    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY)
    private String modificacao;
}
