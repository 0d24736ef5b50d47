/*
 * Base contract for modules, each exposing one Boolean flag through ativo().
 */
package br.com.nornezo.contrato.modulo;

public interface NornezoModulo {

	public Boolean ativo();
}
