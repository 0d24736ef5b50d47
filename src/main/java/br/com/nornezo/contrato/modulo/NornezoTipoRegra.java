package br.com.nornezo.contrato.modulo;

/**
 * These repeat the last four NornezoTipo names with identical spelling.
 */
public enum NornezoTipoRegra {
	
	regra,
	calculo,
	manual,
	decisao
}
