/*
 * Values for the condicional field of RegraCondicaoJson.
 */
package br.com.nornezo.contrato.regra;

public enum RegraCondicaoCondicional {

	E,
	OU,
	ATRIBUIR
}
