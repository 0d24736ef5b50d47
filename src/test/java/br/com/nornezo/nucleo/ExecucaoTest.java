/*
 * Tests Execucao, which compiles DRL rules and runs a context over a request body, without the web
 * layer. Rules come from nornezo.drl and the schema from nornezo.json in the working directory; a
 * helper can append a rule that hands the built Pedido fact back as a procedimento, so tests can
 * see how each body value was typed. Other tests cover rejection messages for bad values, compile
 * errors reported as one message per rule, the same errors when no DRL stream is given, and
 * MotorCache compiling once per id.
 */
package br.com.nornezo.nucleo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.nornezo.contrato.motor.DominioHelper;
import br.com.nornezo.contrato.motor.NornezoException;
import br.com.nornezo.contrato.simple.openui.OpenAPI;
import br.com.nornezo.contrato.web.Mensagem;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ExecucaoTest {

	private static final ObjectMapper mapper = new ObjectMapper();

	/** The service's rules plus one rule that hands the built fact back. */
	private static ByteArrayOutputStream drl(String extra) {
		ByteArrayOutputStream drl = new ByteArrayOutputStream();
		try {
			// The extra text is appended after the file, so it relies on the file's package and
			// imports to name Pedido and retorno.
			drl.write(Files.readAllBytes(Path.of("nornezo.drl")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		drl.writeBytes(extra.getBytes(StandardCharsets.UTF_8));
		return drl;
	}

	/**
	 * Matches any Pedido fact and records it as a procedimento named fato with code 0, exposing
	 * the fact exactly as the rules saw it.
	 */
	private static final String FATO = "\nrule \"fato\" when $p : Pedido() then retorno.procedimento(0L, \"fato\", $p); end\n";

	/** The service's rules, compiled once and shared as the service shares its Execucao. */
	private static final Execucao regras = new Execucao(drl(""));

	private static Retorno executar(Execucao execucao, Map<Object, Object> body) throws Exception {
		// The schema is read again on each run and also feeds DominioHelper, so domain lookups
		// follow the same file.
		OpenAPI openAPI = mapper.readValue(new File("nornezo.json"), OpenAPI.class);
		Retorno retorno = new Retorno();
		// yyyy-MM-dd matches the date strings the tests send for entrega.
		execucao.handle(false, retorno, "pedido", body, "yyyy-MM-dd", openAPI, DominioHelper.load(openAPI));
		return retorno;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> fato(Map<Object, Object> body) throws Exception {
		// A new Execucao is compiled per call because FATO changes the rule set, unlike the shared
		// regras.
		Retorno retorno = executar(new Execucao(drl(FATO)), body);
		// get() fails the test if the fato rule never fired.
		Object raiz = retorno.getProcedimentos().stream().filter(p -> "fato".equals(p.getNomeAmigavel()))
				.findFirst().get().getRaiz();
		// convertValue turns the fact into a Map so field types can be checked as Jackson writes
		// them.
		return mapper.convertValue(raiz, Map.class);
	}

	@Test
	void compilaERodaAsRegrasDeUmFluxoDRL() throws Exception {
		Retorno retorno = executar(regras,
				new HashMap<>(Map.of("quantidade", 12, "cliente", "Ana", "itens", List.of("x"))));
		// With a single item the template's count reads 1.
		assertEquals("Ana pediu 12 unidades de 1 itens", retorno.getRegras().peek().getRetornos().peek());
	}

	@Test
	void tipaCadaValorDoCorpoPeloSchema() throws Exception {
		Map<Object, Object> body = new HashMap<>();
		body.put("quantidade", "12");
		body.put("valor", "1.5");
		body.put("entrega", "2026-12-20");
		body.put("categoria", "B");
		body.put("frete", "");
		body.put("itens", java.util.Arrays.asList("x", null, "", "y"));
		Map<String, Object> fato = fato(body);
		// longValue avoids depending on which boxed number type the string became.
		assertEquals(12L, ((Number) fato.get("quantidade")).longValue());
		assertEquals(1.5, fato.get("valor"));
		// The date string was parsed into a date, which Jackson writes as epoch milliseconds by
		// default, hence Long.
		assertTrue(fato.get("entrega") instanceof Long);
		assertEquals("B", fato.get("categoria"));
		// An empty domain key gives null rather than a lookup failure.
		assertEquals(null, fato.get("frete"));
		// Null and empty list entries are dropped and the order is kept.
		assertEquals(List.of("x", "y"), fato.get("itens"));
		// endereco is missing from the body yet still yields an object whose fields are all null.
		assertTrue(((Map<?, ?>) fato.get("endereco")).values().stream().allMatch(Objects::isNull));
	}

	/**
	 * Each row sends one bad value for one field; 1.5 fails for the whole-number quantidade, while
	 * the same kind of string is accepted for valor.
	 */
	@ParameterizedTest
	@CsvSource({
		"quantidade, 1.5, Numerico invalido: quantidade=1.5",
		"valor, abc, Decimal invalido: valor=abc",
		"entrega, amanha, Data invalida: entrega=amanha",
		"categoria, Z, Nao existe valor para esta chave. categoria",
		"frete, MG, Nao existe valor para esta chave. frete",
		"endereco, Recife, Objeto Complexo foi informado incorretamente: endereco=Recife" })
	void recusaValorInvalido(String campo, String valor, String mensagem) {
		Exception e = assertThrows(Exception.class,
				() -> executar(regras, new HashMap<>(Map.of(campo, valor))));
		// startsWith allows more text after the expected prefix; the message argument shows the
		// actual text on failure.
		assertTrue(e.getMessage().startsWith(mensagem), e.getMessage());
	}

	/**
	 * Two rules whose names follow the " regra[idContexto .,. contexto .,. categoria .,. id .,.
	 * descricao]" layout that the assertions below read back as parameters; one calls an unknown
	 * name and the other assigns a string to Integer, so both fail to compile.
	 */
	private static final String COM_ERRO = "package regras;\n"
			+ "rule \" regra[7 .,. Venda .,. calculo .,. 9 .,. Nove]\"\nwhen\nthen\n    naoExiste.run();\nend\n"
			+ "rule \" regra[7 .,. Venda .,. regra .,. 5 .,. Cinco]\"\nwhen\nthen\n    Integer x = \"texto\";\nend\n";

	@Test
	void drlComErroListaUmaMensagemPorRegraOrdenadaPorId() throws Exception {
		ByteArrayOutputStream drl = new ByteArrayOutputStream();
		drl.write(COM_ERRO.getBytes(StandardCharsets.UTF_8));
		NornezoException e = assertThrows(NornezoException.class, () -> new Execucao(drl).getLocalSession());
		List<Mensagem> mensagens = e.getMensagens();
		assertEquals(2, mensagens.size());
		// Rule 9 comes first in the text but id 5 is listed first, so messages are ordered by id,
		// not by source position.
		Map<String, Object> primeira = mensagens.get(0).getParametros().get(0);
		assertEquals(6, mensagens.get(0).getCodigo());
		assertEquals(5L, primeira.get("id"));
		assertEquals(7L, primeira.get("idContexto"));
		assertEquals("Venda", primeira.get("contextoDescricao"));
		assertEquals("regra", primeira.get("categoria"));
		assertEquals("Cinco", primeira.get("descricao"));
		// erros carries the compiler text, here the type mismatch from the string assigned to
		// Integer.
		assertTrue(primeira.get("erros").toString().contains("Type mismatch"), primeira.get("erros").toString());
		assertEquals(9L, mensagens.get(1).getParametros().get(0).get("id"));
	}

	/** Run in a child JVM, from a folder whose nornezo.drl fails to compile. */
	public static void main(String[] args) throws Exception {
		// The no-argument constructor reads nornezo.drl from the working directory, which a
		// running JVM cannot switch, so the test below starts this in a child process; the count
		// goes to stdout for the parent to read.
		try {
			new Execucao().getLocalSession();
		} catch (NornezoException e) {
			System.out.println("mensagens: " + e.getMensagens().size());
		}
	}

	@Test
	void semFluxoDRLOErroDoArquivoTambemViraNornezoException(@TempDir Path pasta) throws Exception {
		Files.writeString(pasta.resolve("nornezo.drl"), COM_ERRO);
		// Same java binary and classpath as the running test, started in the temp folder; stderr
		// is discarded so only stdout, with the count line, is read.
		Process filho = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), ExecucaoTest.class.getName())
				.directory(pasta.toFile()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// readAllBytes blocks until the child closes stdout, so the test waits for it to finish
		// printing.
		String saida = new String(filho.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(saida.contains("mensagens: 2"), saida);
	}

	@Test
	void motorCacheCompilaUmaVezPorIdAteSerRemovido() throws Exception {
		// The cache is reached through static methods, so id 77 is one no other test uses; a
		// shared id could already be cached and throw off the count.
		AtomicInteger chamadas = new AtomicInteger();
		Supplier<ByteArrayOutputStream> fonte = () -> {
			chamadas.incrementAndGet();
			return drl("");
		};
		Execucao primeira = MotorCache.get(77L, fonte);
		// A second get with the same id returns the cached instance without calling the supplier.
		assertSame(primeira, MotorCache.get(77L, fonte));
		assertEquals(1, chamadas.get());
		MotorCache.remove(77L);
		// After remove, the next get calls the supplier and compiles a new instance.
		assertNotSame(primeira, MotorCache.get(77L, fonte));
		assertEquals(2, chamadas.get());
	}
}
