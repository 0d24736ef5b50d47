/*
 * Tests the result containers: tabela calls grouped by rule id, builder-made objects starting with
 * empty queues, and formulas storing their number as text.
 */
package br.com.nornezo.nucleo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class RetornoTest {

	@Test
	void tabelaAgrupaPelaRegraGuardandoOsNomesDaPrimeiraChamada() {
		Retorno retorno = new Retorno();
		retorno.tabela(3L, 30L, "Faixa", "primeira", new RetornoTabelaResultado("Ouro", "A", "categoria"));
		retorno.tabela(4L, 40L, "Outra", null, new RetornoTabelaResultado("x", "x", "x"));
		// Rule 3 again with a new code, name and devolutiva: the entry keeps 30, Faixa and
		// primeira from the first call and only appends the Prata result.
		retorno.tabela(3L, 31L, "Outro nome", "segunda", new RetornoTabelaResultado("Prata", "B", "categoria"));
		RetornoTabela faixa = retorno.getTabelasInterna().get(3L);
		// Two distinct rule ids, 3 and 4, give two tables.
		assertEquals(2, retorno.getTabelas().size());
		assertEquals(List.of(30L, "Faixa", "primeira"), List.of(faixa.getCodigoRetorno(), faixa.getNomeAmigavel(), faixa.getDevolutiva()));
		assertEquals(List.of("Ouro", "Prata"), faixa.getResultados().stream().map(RetornoTabelaResultado::getResultado).toList());
	}

	@Test
	void filasSemValorComecamVazias() {
		// retorno and formula append to queues that the builder must already have created.
		RetornoRegra regra = RetornoRegra.builder().codigoRetorno(1L).build();
		regra.retorno("m");
		assertEquals("m", regra.getRetornos().peek());
		RetornoCalculo calculo = RetornoCalculo.builder().codigoRetorno(2L).build();
		calculo.formula(new RetornoFormula("f", 1L));
		assertEquals(1, calculo.getFormulas().size());
		Retorno retorno = new Retorno();
		// calculo with null name arguments still records an entry, with no formulas.
		retorno.calculo(2L, "Total", null, null);
		assertTrue(retorno.getCalculos().peek().getFormulas().isEmpty());
		assertTrue(RetornoTabela.builder().codigoRetorno(3L).build().getResultados().isEmpty());
	}

	@Test
	void formulasGuardamONumeroComoTexto() {
		// BigDecimal keeps its scale in text: 1.50, not 1.5.
		assertEquals("1.50", new RetornoFormula("f", new BigDecimal("1.50")).getResultado());
		assertEquals("12", new RetornoFormula("f", 12L, "d", "e").getResultado());
		// A null Double becomes the text "null" rather than throwing.
		assertEquals("null", new RetornoFormula("f", (Double) null).getResultado());
		// notNull maps a null Long to 0 and passes other values through.
		assertEquals(0L, Execucao.notNull((Long) null));
		assertEquals(2.5, Execucao.notNull(2.5));
	}
}
