/*
 * Lists the comparison and assignment operators; RegraExpressaoOperadorDEPARA looks them up by
 * their names.
 */
package br.com.nornezo.contrato.regra;

public enum RegraExpressaoOperador {
    igual,
    diferente,
    maior,
    menor,
    maiorIgual,
    menorIgual,
    entre,
    fora,
    atribuir;
}
