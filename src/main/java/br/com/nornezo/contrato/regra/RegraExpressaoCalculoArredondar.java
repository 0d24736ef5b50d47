/*
 * Choices for the arredondar field of CalculoExpressaoJson.
 */
package br.com.nornezo.contrato.regra;

public enum RegraExpressaoCalculoArredondar {

	arredondar,
	truncar
}
