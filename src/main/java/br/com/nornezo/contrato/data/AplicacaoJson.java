/*
 * Carries an application record over the API as a mutable bean, built through setters or the
 * Lombok builder; the Swagger annotations only shape the generated docs, so the read-only fields
 * (id, ativo, criacao, modificacao) are still bound by Jackson if a client sends them.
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
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AplicacaoJson {

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private Long id;

  @ApiModelProperty(
      required = true,
      notes = "size=255")
  private String descricao;

  /**
   * Flag limited to 0 or 1 in the docs only; nothing here rejects other integers.
   */
  @ApiModelProperty(
      example = "1",
      allowableValues = "0,1")
  private Integer trace;

  @ApiModelProperty(example = "8080")
  private Integer porta;

  @ApiModelProperty(
      example = "0",
      allowableValues = "0,1")
  private Integer compartilhada;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true,
      allowableValues = "0,1")
  private Integer ativo;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private String criacao;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private String modificacao;

}
