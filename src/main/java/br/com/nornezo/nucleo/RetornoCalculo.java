/*
 * Holds one calculation result: a return code, a display name, a devolutiva text and a queue of
 * formula results. Instances come from the nested builder, as Retorno.calculo does, because the
 * constructor is package-private. Formulas can be added afterwards through formula().
 */
package br.com.nornezo.nucleo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
public class RetornoCalculo {
    private Long codigoRetorno;
    private String nomeAmigavel;
    private String devolutiva;
    private Queue<RetornoFormula> formulas;

    /**
     * Appends to the held queue; when the builder was given a queue, this is the caller's own
     * queue, so the caller sees the addition as well.
     */
    public void formula(final RetornoFormula e) {
        this.formulas.add(e);
    }

    /**
     * The queue created first is replaced by the argument when one is given. The instance holds
     * the caller's queue, or its own empty one, and formula() adds into that same queue.
     */
    RetornoCalculo(final Long codigoRetorno, final String nomeAmigavel, final String devolutiva, final Queue<RetornoFormula> formulas) {
        this.formulas = new LinkedBlockingQueue<RetornoFormula>();
        this.codigoRetorno = codigoRetorno;
        this.nomeAmigavel = nomeAmigavel;
        this.devolutiva = devolutiva;
        if (formulas != null)
            this.formulas = formulas;
    }

    public static RetornoCalculoBuilder builder() {
        return new RetornoCalculoBuilder();
    }

    public Long getCodigoRetorno() {
        return this.codigoRetorno;
    }

    public String getNomeAmigavel() {
        return this.nomeAmigavel;
    }

    public String getDevolutiva() {
        return this.devolutiva;
    }

    public Queue<RetornoFormula> getFormulas() {
        return this.formulas;
    }

    public void setCodigoRetorno(final Long codigoRetorno) {
        this.codigoRetorno = codigoRetorno;
    }

    public void setNomeAmigavel(final String nomeAmigavel) {
        this.nomeAmigavel = nomeAmigavel;
    }

    public void setDevolutiva(final String devolutiva) {
        this.devolutiva = devolutiva;
    }

    public void setFormulas(final Queue<RetornoFormula> formulas) {
        this.formulas = formulas;
    }

    @Override
    public String toString() {
        // Prints the formulas through the queue's own toString, so Retorno's logged text includes
        // every formula.
        return "RetornoCalculo(codigoRetorno=" + this.getCodigoRetorno() + ", nomeAmigavel=" + this.getNomeAmigavel() + ", devolutiva=" + this.getDevolutiva() + ", formulas=" + this.getFormulas() + ")";
    }

    /**
     * Holds the values until build(); for example, builder().codigoRetorno(3L).build() gives an
     * instance with a null name and devolutiva and an empty formulas queue.
     */
    public static class RetornoCalculoBuilder {
        private Long codigoRetorno;
        private String nomeAmigavel;
        private String devolutiva;
        private Queue<RetornoFormula> formulas;

        RetornoCalculoBuilder() {
        }

        public RetornoCalculoBuilder codigoRetorno(final Long codigoRetorno) {
            this.codigoRetorno = codigoRetorno;
            return this;
        }

        public RetornoCalculoBuilder nomeAmigavel(final String nomeAmigavel) {
            this.nomeAmigavel = nomeAmigavel;
            return this;
        }

        public RetornoCalculoBuilder devolutiva(final String devolutiva) {
            this.devolutiva = devolutiva;
            return this;
        }

        public RetornoCalculoBuilder formulas(final Queue<RetornoFormula> formulas) {
            this.formulas = formulas;
            return this;
        }

        /**
         * Each build makes a new instance but passes on the same formulas reference, so two builds
         * from one builder share one queue.
         */
        public RetornoCalculo build() {
            return new RetornoCalculo(this.codigoRetorno, this.nomeAmigavel, this.devolutiva, this.formulas);
        }

        @Override
        public String toString() {
            return "RetornoCalculo.RetornoCalculoBuilder(codigoRetorno=" + this.codigoRetorno + ", nomeAmigavel=" + this.nomeAmigavel + ", devolutiva=" + this.devolutiva + ", formulas=" + this.formulas + ")";
        }
    }
}
