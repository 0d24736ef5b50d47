/*
 * Enumerates nine element kinds, whose lowercase constant names are also their string forms.
 */
package br.com.nornezo.contrato.modulo;

public enum NornezoTipo {
	
	vertical,
	aplicacao,
	variavel,
	contexto,
	cenario,
	regra,
	calculo,
	manual,
	decisao
}
