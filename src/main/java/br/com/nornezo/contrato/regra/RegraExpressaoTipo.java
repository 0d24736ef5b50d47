/*
 * Names the expression kinds; each constant's name is the JSON tipo value for one subclass.
 */
package br.com.nornezo.contrato.regra;

public enum RegraExpressaoTipo {
    variavel,
    constante,
    constanteLista,
    dominio,
    dominioLista,
    calculo,
    regra,
    dia,
    se,
    agrupar;
}
