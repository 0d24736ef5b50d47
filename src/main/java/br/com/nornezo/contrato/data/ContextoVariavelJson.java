/*
 * Describes how one variable is bound inside a context: the writable parts are the link id and the
 * publicar and lista flags, while the variable's id, type, internal name, arvore, description,
 * dominios and nested variables are marked read-only for clients.
 */
package br.com.nornezo.contrato.data;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@ApiModel
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ContextoVariavelJson {

  /**
   * Unlike the other ids in these payloads, this one has no read-only mark, so the docs present it
   * as client-settable.
   */
  private Long id;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private Long idVariavel;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private TipoVariavel tipo;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true,
      notes = "size=255")
  private String nomeInterno;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private String arvore;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true,
      notes = "size=255")
  private String descricao;

  @ApiModelProperty(
      example = "1",
      allowableValues = "0,1")
  private Integer publicar;

  /**
   * Flag documented as 0 or 1; other integers are not rejected here.
   */
  @ApiModelProperty(
      example = "0",
      allowableValues = "0,1")
  private Integer lista;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private List<DominioJson> dominios;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private List<VariavelJson> variaveis;

}
