/*
 * Models one node of a read-only tree: each node names an object by id, description and
 * NornezoTipo, and nests its children under filhos, so a whole tree serializes as one recursive
 * JSON document.
 */
package br.com.nornezo.contrato.data;

import br.com.nornezo.contrato.modulo.NornezoTipo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import java.util.List;
import java.util.Map;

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
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArvoreJson {

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private Long id;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private String descricao;

  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private NornezoTipo objeto;

  /**
   * Children grouped by their NornezoTipo, each value holding further nodes of this same type.
   */
  @ApiModelProperty(
      accessMode = AccessMode.READ_ONLY,
      readOnly = true)
  private Map<NornezoTipo, List<ArvoreJson>> filhos;

}
