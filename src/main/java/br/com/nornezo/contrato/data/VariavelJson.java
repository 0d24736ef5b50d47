/*
 * Carries one variable as a JSON-facing data object, with Lombok generating accessors, a builder
 * and both constructors, and Swagger annotations describing each field for the API model. Through
 * its root reference and its list of child variables the type nests itself, so one variable can
 * hold a whole tree.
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

import java.util.List;

@ApiModel
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class VariavelJson {

    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY)
    private Long id;

    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY)
    private Long idVariavel;

    @ApiModelProperty(required = true)
    private TipoVariavel tipo;

    @ApiModelProperty(required = true, notes = "size=255")
    private String nomeInterno;

    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY)
    private String arvore;

    @ApiModelProperty(required = true, notes = "size=255")
    private String descricao;

    /**
     * Same type as the enclosing class and documented as read-only, so the API model shows it in
     * responses without asking clients to send it.
     */
    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY)
    private VariavelJson raiz;

    @ApiModelProperty(example = "0", allowableValues = "0,1")
    private Integer lista;

    private List<DominioJson> dominios;

    private List<VariavelJson> variaveis;

    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY, allowableValues = "0,1")
    private Integer ativo;

    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY)
    private String criacao;

    @ApiModelProperty(readOnly = true, accessMode = AccessMode.READ_ONLY)
    private String modificacao;
}
