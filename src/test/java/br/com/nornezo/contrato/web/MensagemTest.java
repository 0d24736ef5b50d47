/*
 * Tests the message layer: DefaultResponse merging messages that share a code,
 * NornezoException.check turning a dependency tree with children into an error, and PaginaJson
 * copying Spring Data page data while mapping only the content.
 */
package br.com.nornezo.contrato.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.nornezo.contrato.data.DependenciaJson;
import br.com.nornezo.contrato.modulo.NornezoTipo;
import br.com.nornezo.contrato.motor.NornezoException;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;

class MensagemTest {

	@Test
	void respostaAgrupaPeloCodigo() {
		// Two field errors with code 3 and one internal error: the field errors collapse into one
		// entry counting 2 occurrences, each keeping its own parameter map in order.
		DefaultResponse resposta = new DefaultResponse(List.of(MensagemImpl.campoInvalido("a"), MensagemImpl.interno,
				MensagemImpl.campoInvalidoLinha("b", 3)));
		assertEquals(2, resposta.mensagens.size());
		Mensagem campo = resposta.mensagens.get(0);
		assertEquals(3, campo.getCodigo());
		assertEquals(2, campo.getOcorrencias());
		assertEquals("a", campo.getParametros().get(0).get("campo"));
		assertEquals(3, campo.getParametros().get(1).get("linha"));
		// The shared interno constant still counts 1 after the response is built, so grouping must
		// not change the messages passed in.
		assertEquals(1, MensagemImpl.interno.getOcorrencias());
	}

	@Test
	void checkLancaSoParaArvoreComFilhos() throws Exception {
		// Null and a tree with an empty children map both pass without throwing.
		NornezoException.check(null);
		NornezoException.check(DependenciaJson.builder().filhos(Map.of()).build());
		DependenciaJson filho = DependenciaJson.builder().id(9L).descricao("Desconto")
				.mensagem(MensagemImpl.deleteContextoRegra).build();
		// A tree with a child raises, carrying that child's message, code 27, with its id and
		// descricao as parameters.
		NornezoException e = assertThrows(NornezoException.class, () -> NornezoException
				.check(DependenciaJson.builder().filhos(Map.of(NornezoTipo.regra, List.of(filho))).build()));
		assertEquals(27, e.getMensagens().get(0).getCodigo());
		assertEquals(9L, e.getMensagens().get(0).getParametros().get(0).get("id"));
		assertEquals("Desconto", e.getMensagens().get(0).getParametros().get(0).get("descricao"));
	}

	@Test
	void paginaCopiaOsDadosDaPaginaEMapeiaSoOConteudo() {
		// Page index 1 of size 2 over 5 records gives 3 pages, neither first nor last;
		// String::length maps "a" and "bb" to 1 and 2.
		PaginaJson<Integer> pagina = PaginaJson.toJson(new PageImpl<>(List.of("a", "bb"), PageRequest.of(1, 2), 5),
				String::length);
		assertEquals(List.of(1, 2), pagina.getResultado());
		PaginacaoJson dados = pagina.getPaginacao();
		assertEquals(List.of(1, 2, 5L, 3, false, false), List.of(dados.getPagina(), dados.getQuantidade(),
				dados.getTotalRegistros(), dados.getTotalPaginas(), dados.getPrimeira(), dados.getUltima()));
		// The overload without a mapper keeps the content as it is.
		assertEquals(List.of("a"), PaginaJson.toJson(new PageImpl<>(List.of("a"))).getResultado());
	}
}
