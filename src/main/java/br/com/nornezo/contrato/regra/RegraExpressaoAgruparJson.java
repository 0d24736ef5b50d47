/*
 * Expression model pairing an aggregation function with a variable id and an arvore string; its
 * main constructor fixes the type to agrupar.
 */
package br.com.nornezo.contrato.regra;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(parent=RegraExpressaoJson.class)
public class RegraExpressaoAgruparJson extends RegraExpressaoJson {

	@ApiModelProperty(required = true)
	private Long idVariavel;
	
	@ApiModelProperty(required = true)
	private String arvore;
	
	@ApiModelProperty(required = true)
	private RegraExpressaoAgruparFuncoes funcao;
	
	@ApiModelProperty(example = "true")
	private Boolean atingirTodas;
	
	public RegraExpressaoAgruparJson(
			Integer sequencia, 
			RegraExpressaoOperador operador, 
			Long idVariavel, 
			String arvore, 
			RegraExpressaoAgruparFuncoes funcao, 
			Boolean atingirTodas) {
		
		// Passing agrupar here makes the type match this subclass whenever this constructor is
		// used.
		super(sequencia, operador, RegraExpressaoTipo.agrupar );
		
		this.idVariavel = idVariavel;
		this.arvore = arvore;
		this.funcao = funcao;
		// Only an explicit FALSE gives false: null gives true, TRUE gives true, FALSE gives false.
		this.atingirTodas = !Boolean.FALSE.equals(atingirTodas);
	}
	public Long getIdVariavel() {
		return this.idVariavel;
	}
	public String getArvore() {
		return this.arvore;
	}
	public RegraExpressaoAgruparFuncoes getFuncao() {
		return this.funcao;
	}
	public Boolean getAtingirTodas() {
		return this.atingirTodas;
	}
	public void setIdVariavel(Long idVariavel) {
		this.idVariavel = idVariavel;
	}
	public void setArvore(String arvore) {
		this.arvore = arvore;
	}
	public void setFuncao(RegraExpressaoAgruparFuncoes funcao) {
		this.funcao = funcao;
	}
	public void setAtingirTodas(Boolean atingirTodas) {
		this.atingirTodas = atingirTodas;
	}
	public RegraExpressaoAgruparJson() {
	}
	/**
	 * Unlike the main constructor, this one calls the parent's no-arg constructor, so it sets no
	 * type, and it stores atingirTodas as given, null included.
	 */
	public RegraExpressaoAgruparJson(Long idVariavel, String arvore, RegraExpressaoAgruparFuncoes funcao,
			Boolean atingirTodas) {
		super();
		this.idVariavel = idVariavel;
		this.arvore = arvore;
		this.funcao = funcao;
		this.atingirTodas = atingirTodas;
	}
}
