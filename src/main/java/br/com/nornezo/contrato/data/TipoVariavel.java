/*
 * Kinds of variable exposed as a Swagger model, serialized by constant name.
 */
package br.com.nornezo.contrato.data;

import io.swagger.annotations.ApiModel;

@ApiModel
public enum TipoVariavel {
	Texto,
	Numerico,
	Decimal,
	Data,
	Dominio,
	DominioValor,
	/**
	 * Complexo has no entry in TipoVariavelDEPARA, so tipo returns null for it.
	 */
	Complexo
}
