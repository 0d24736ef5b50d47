/*
 * Aggregation choices for the funcao field of RegraExpressaoAgruparJson.
 */
package br.com.nornezo.contrato.regra;

public enum RegraExpressaoAgruparFuncoes {

	soma,
	media,
	contar,
	max,
	min
}
