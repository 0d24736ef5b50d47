/*
 * Data model for one node of a dependency tree, exchanged as JSON and documented for Swagger. Each
 * node carries identifiers and descriptions for an object, its vertical, application and context,
 * plus an arvore string. Its children sit in filhos, grouped by NornezoTipo, so nodes nest to any
 * depth. Lombok generates the builder, the constructors, the accessors and toString.
 */
package br.com.nornezo.contrato.data;

import br.com.nornezo.contrato.modulo.NornezoTipo;
import br.com.nornezo.contrato.web.Mensagem;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class DependenciaJson {
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private Long id;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private String descricao;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private NornezoTipo objeto;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private String categoria;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private Long idVertical;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private Long idAplicacao;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private String aplicacaoDescricao;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private Long idContexto;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private String contextoDescricao;
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private String arvore;
	/**
	 * mensagem is kept out of JSON by JsonIgnore and hidden from the Swagger model, so it is only
	 * set and read in Java code.
	 */
	@ApiModelProperty(hidden = true)
	@JsonIgnore
	@Getter	@Setter private Mensagem mensagem;
	/**
	 * Each list holds further DependenciaJson nodes, and each of those nodes can have its own
	 * filhos map; the generated toString recurses through them.
	 */
	@ApiModelProperty(readOnly = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@Getter @Setter private Map<NornezoTipo, List<DependenciaJson>> filhos;
}
