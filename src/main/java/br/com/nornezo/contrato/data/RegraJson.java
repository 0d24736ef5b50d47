/*
 * Data model for a rule exchanged as JSON: its application and context links, description, return
 * code, validity period, response text, documentation and category. Flags are 0/1 integers and
 * there is a generic content list. The Swagger annotations mark server-filled fields as read-only,
 * and Lombok provides the builder, the constructors and the accessors.
 */
package br.com.nornezo.contrato.data;

import br.com.nornezo.contrato.modulo.NornezoTipoRegra;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class RegraJson {
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private Long id;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private Long idAplicacao;
	@Getter @Setter private Long idContexto;
	@ApiModelProperty(required = true, notes = "size=255")
	@Getter @Setter private String descricao;
	/**
	 * contextoDescricao is never written to or read from JSON and is hidden in Swagger, so only
	 * Java code sets it.
	 */
	@ApiModelProperty(hidden = true)
	@JsonIgnore
	@Getter @Setter private String contextoDescricao;
	@Getter @Setter private Long codigoRetorno;
	/**
	 * Validity dates are plain strings; yyyy-MM-dd is only a documented example, and nothing here
	 * parses or checks it.
	 */
	@ApiModelProperty(example="yyyy-MM-dd")
	@Getter @Setter private String vigenciaInicial;
	@ApiModelProperty(example="yyyy-MM-dd")
	@Getter @Setter private String vigenciaFinal;
	@Getter @Setter private String devolutiva;
	@Getter @Setter private String documentacao;
	@Getter @Setter private NornezoTipoRegra categoria;
	/**
	 * This flag is an Integer rather than a boolean; allowableValues documents 0 or 1 but is not
	 * enforced by this class.
	 */
	@ApiModelProperty(example="0", allowableValues = "0,1")
	@Getter @Setter private Integer semDevolutiva;
	
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY, allowableValues = "0,1")
	@Getter @Setter private Integer finalizada;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY, allowableValues = "0,1")
	@Getter @Setter private Integer ativo;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private String criacao;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private String modificacao;
	
	/**
	 * Elements are untyped Objects, so their JSON shape depends on whatever is placed in the list.
	 */
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private List<Object> conteudo;
}
