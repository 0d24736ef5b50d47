/*
 * Collects what the rules report during one run, together with the context name and the request
 * input, and is returned as the response body. Rules call regra, calculo, tabela and procedimento
 * to append entries to the queues that the constructor creates. Table results are grouped by rule
 * id in an internal map that JSON skips; getTabelas exposes them instead as a list. Each instance
 * gets a new rastreio at construction.
 */
package br.com.nornezo.nucleo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import util.UUID5;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
public class Retorno {
    private String bom;
    private Object variaveis;
    private String rastreio;
    private Queue<RetornoRegra> regras;
    private Queue<RetornoCalculo> calculos;
    private Queue<RetornoProcedimentos> procedimentos;
    @JsonIgnore
    @XmlTransient
    private HashMap<Long, RetornoTabela> tabelasInterna;

    @JsonProperty
    @XmlElement
    public Queue<RetornoTabela> getTabelas() {
        // Returns a new list on each call, ordered by HashMap iteration and not by insertion.
        return new LinkedList<RetornoTabela>(this.tabelasInterna.values());
    }

    public void regra(final Long codigoRetorno, final String nomeAmigavel, final String devolutiva, final Queue<String> retornos) {
        this.regras.add(RetornoRegra.builder().codigoRetorno(codigoRetorno).nomeAmigavel(nomeAmigavel).devolutiva(devolutiva).retornos(retornos).build());
    }

    public void calculo(final Long codigoRetorno, final String nomeAmigavel, final String devolutiva, final Queue<RetornoFormula> formulas) {
        this.calculos.add(RetornoCalculo.builder().codigoRetorno(codigoRetorno).nomeAmigavel(nomeAmigavel).devolutiva(devolutiva).formulas(formulas).build());
    }

    public void tabela(final Long regraId, final Long codigoRetorno, final String nomeAmigavel, final String devolutiva, final RetornoTabelaResultado saida) {
        RetornoTabela result = null;
        // The get-or-create runs under the map lock so that two calls with the same rule id share
        // one RetornoTabela; the add below happens outside the lock, into a LinkedBlockingQueue.
        synchronized(this.tabelasInterna) {
            result = this.tabelasInterna.get(regraId);
            // Only the first call for a rule id sets the code, name and devolutiva; for example,
            // tabela(5, 1, "A", ...) followed by tabela(5, 2, "B", ...) gives one table with code
            // 1, name "A" and two results.
            if (result == null) {
                result = RetornoTabela.builder().codigoRetorno(codigoRetorno).nomeAmigavel(nomeAmigavel).devolutiva(devolutiva).resultados(new LinkedBlockingQueue<RetornoTabelaResultado>()).build();
                this.tabelasInterna.put(regraId, result);
            }
        }
        result.getResultados().add(saida);
    }

    public void procedimento(final Long codigoRetorno, final String nomeAmigavel, final Object raiz) {
        this.procedimentos.add(RetornoProcedimentos.builder().codigoRetorno(codigoRetorno).nomeAmigavel(nomeAmigavel).raiz(raiz).build());
    }

    public String getBom() {
        return this.bom;
    }

    public Object getVariaveis() {
        return this.variaveis;
    }

    public String getRastreio() {
        return this.rastreio;
    }

    public Queue<RetornoRegra> getRegras() {
        return this.regras;
    }

    public Queue<RetornoCalculo> getCalculos() {
        return this.calculos;
    }

    public Queue<RetornoProcedimentos> getProcedimentos() {
        return this.procedimentos;
    }

    public HashMap<Long, RetornoTabela> getTabelasInterna() {
        return this.tabelasInterna;
    }

    public void setBom(final String bom) {
        this.bom = bom;
    }

    public void setVariaveis(final Object variaveis) {
        this.variaveis = variaveis;
    }

    public void setRastreio(final String rastreio) {
        this.rastreio = rastreio;
    }

    public void setRegras(final Queue<RetornoRegra> regras) {
        this.regras = regras;
    }

    public void setCalculos(final Queue<RetornoCalculo> calculos) {
        this.calculos = calculos;
    }

    public void setProcedimentos(final Queue<RetornoProcedimentos> procedimentos) {
        this.procedimentos = procedimentos;
    }

    public void setTabelasInterna(final HashMap<Long, RetornoTabela> tabelasInterna) {
        this.tabelasInterna = tabelasInterna;
    }

    @Override
    public String toString() {
        // This is the text that NornezoMotorService writes to the "monitor" log; it prints the
        // internal table map, not the getTabelas list.
        return "Retorno(bom=" + this.getBom() + ", variaveis=" + this.getVariaveis() + ", rastreio=" + this.getRastreio() + ", regras=" + this.getRegras() + ", calculos=" + this.getCalculos() + ", procedimentos=" + this.getProcedimentos() + ", tabelasInterna=" + this.getTabelasInterna() + ")";
    }

    public Retorno() {
        this.rastreio = UUID5.randomUUID().toString();
        // The queues are LinkedBlockingQueue, so entries keep the order in which the rules added
        // them.
        this.regras = new LinkedBlockingQueue<RetornoRegra>();
        this.calculos = new LinkedBlockingQueue<RetornoCalculo>();
        this.procedimentos = new LinkedBlockingQueue<RetornoProcedimentos>();
        this.tabelasInterna = new HashMap<Long, RetornoTabela>();
    }
}
