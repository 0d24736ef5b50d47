/*
 * Holds the criteria of an audit search, filled field by field through its setters.
 */
package br.com.nornezo.contrato.data;

import br.com.nornezo.contrato.modulo.NornezoTipo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@ApiModel
@Getter
@Setter
public class AuditoriaFiltroJson {

  private Long idVertical;
  private NornezoTipo tipo;
  private Long idObj;
  private String descr;
  
  /**
   * Dates stay plain text; the pattern is a docs example and is not parsed here.
   */
  @ApiModelProperty(example = "yyyy-MM-dd")
  private String periodoInicial;
  
  @ApiModelProperty(example = "yyyy-MM-dd")
  private String periodoFinal;
  private String usuario;

}
