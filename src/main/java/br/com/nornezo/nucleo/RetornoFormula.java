/*
 * Carries the outcome of evaluating one formula: the formula text, its result held as a string, an
 * optional feedback message (devolutiva) and an optional error. The constructor overloads for
 * Double, Integer, Long, Float and BigDecimal turn the result into text by concatenating it with
 * an empty string, so callers and JSON see one string form. Jackson can rebuild the object through
 * the no-argument constructor and the Lombok setters, and it skips unknown properties. The Lombok
 * builder relies on the four-String constructor, whose parameters follow the field order.
 */
package br.com.nornezo.nucleo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Utilizado como retorno para processamento das formulas
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@Data
@NoArgsConstructor
@ToString
public class RetornoFormula {
    
    private String formula;
    /**
     * Every constructor stores the result as text, so a reader that needs a number must parse it
     * back.
     */
    private String resultado;
    private String devolutiva;
    private String erro;
    
    /**
     * Leaves devolutiva and erro null, and each shorter overload below does the same, filling only
     * the fields it is given.
     */
    public RetornoFormula(String formula, String resultado) {
        this.formula = formula;
        this.resultado = resultado;
    }

    public RetornoFormula(String formula, String resultado, String devolutiva) {
        this.formula = formula;
        this.resultado = resultado;
        this.devolutiva = devolutiva;
    }

    public RetornoFormula(String formula, String resultado, String devolutiva, String erro) {
        this.formula = formula;
        this.resultado = resultado;
        this.devolutiva = devolutiva;
        this.erro = erro;
    }
    
    /**
     * Concatenation formats the value with Double.toString, so 2.5 becomes "2.5" and 1e7 becomes
     * "1.0E7". A null argument stores the four-letter text "null" rather than null.
     */
    public RetornoFormula(String formula, Double resultado) {
        this.formula = formula;
        this.resultado = resultado + "";
    }

    public RetornoFormula(String formula, Double resultado, String devolutiva) {
        this.formula = formula;
        this.resultado = resultado + "";
        this.devolutiva = devolutiva;
    }

    public RetornoFormula(String formula, Double resultado, String devolutiva, String erro) {
        this.formula = formula;
        this.resultado = resultado + "";
        this.devolutiva = devolutiva;
        this.erro = erro;
    }
    
    /**
     * Integer 42 is stored as "42", and a null Integer is stored as the text "null".
     */
    public RetornoFormula(String formula, Integer resultado) {
        this.formula = formula;
        this.resultado = resultado + "";
    }

    public RetornoFormula(String formula, Integer resultado, String devolutiva) {
        this.formula = formula;
        this.resultado = resultado + "";
        this.devolutiva = devolutiva;
    }

    public RetornoFormula(String formula, Integer resultado, String devolutiva, String erro) {
        this.formula = formula;
        this.resultado = resultado + "";
        this.devolutiva = devolutiva;
        this.erro = erro;
    }
    
    public RetornoFormula(String formula, Long resultado) {
        this.formula = formula;
        this.resultado = resultado + "";
    }

    public RetornoFormula(String formula, Long resultado, String devolutiva) {
        this.formula = formula;
        this.resultado = resultado + "";
        this.devolutiva = devolutiva;
    }

    public RetornoFormula(String formula, Long resultado, String devolutiva, String erro) {
        this.formula = formula;
        this.resultado = resultado + "";
        this.devolutiva = devolutiva;
        this.erro = erro;
    }
    
    /**
     * Float.toString keeps the float's shortest form, so 0.1f stores "0.1" and not the longer
     * digits of the widened double.
     */
    public RetornoFormula(String formula, Float resultado) {
        this.formula = formula;
        this.resultado = resultado + "";
    }

    public RetornoFormula(String formula, Float resultado, String devolutiva) {
        this.formula = formula;
        this.resultado = resultado + "";
        this.devolutiva = devolutiva;
    }

    public RetornoFormula(String formula, Float resultado, String devolutiva, String erro) {
        this.formula = formula;
        this.resultado = resultado + "";
        this.devolutiva = devolutiva;
        this.erro = erro;
    }
    
    
    /**
     * BigDecimal's toString keeps the scale and may use exponent notation, so new
     * BigDecimal("1.50") stores "1.50" and new BigDecimal("1E+3") stores "1E+3".
     */
    public RetornoFormula(String formula, BigDecimal resultado) {
        this.formula = formula;
        this.resultado = resultado + "";
    }

    public RetornoFormula(String formula, BigDecimal resultado, String devolutiva) {
        this.formula = formula;
        this.resultado = resultado + "";
        this.devolutiva = devolutiva;
    }

    public RetornoFormula(String formula, BigDecimal resultado, String devolutiva, String erro) {
        this.formula = formula;
        this.resultado = resultado + "";
        this.devolutiva = devolutiva;
        this.erro = erro;
    }
    
}
