/*
 * Carries one context of an application, linked by idAplicacao, with its list of context
 * variables, as a Lombok bean whose read-only marks shape only the generated docs.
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
public class ContextoJson {

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private Long id;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private Long idAplicacao;

  @ApiModelProperty(
      required = true,
      notes = "size=255")
  private String descricao;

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

  private List<ContextoVariavelJson> variaveis;

  // Fluent setter, returns this for chaining
  public ContextoJson setVariaveis(List<ContextoVariavelJson> variaveis) {
    this.variaveis = variaveis;
    return this;
  }

}
