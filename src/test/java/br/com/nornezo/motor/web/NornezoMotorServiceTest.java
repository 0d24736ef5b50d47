/*
 * Starts the whole service on a random port with rule tracing on and drives it over HTTP: the run
 * made at startup, executing the pedido context, error statuses, the published OpenAPI document
 * and the Swagger UI redirect. OutputCaptureExtension records console output, so tests can look
 * for log lines written during startup and during requests.
 */
package br.com.nornezo.motor.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import com.fasterxml.jackson.databind.JsonNode;

@ExtendWith(OutputCaptureExtension.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "app.drools.trace=true")
class NornezoMotorServiceTest {

	@Autowired
	private TestRestTemplate rest;

	/**
	 * One body covering each variable kind: a numeric string, a decimal, a date string, domain
	 * keys, a list with null and empty entries, and a nested object; Arrays.asList is used because
	 * List.of rejects null elements.
	 */
	private static final Map<String, Object> PEDIDO = Map.of("cliente", "Ana", "quantidade", "12", "valor", 2.5,
			"entrega", "2026-12-20", "categoria", "A", "frete", "SP", "itens", java.util.Arrays.asList("x", null, "", "y"),
			"endereco", Map.of("cidade", "Recife", "numero", 10));

	@Test
	void aPartidaCompilaERodaUmContextoSemErro(CapturedOutput saida) {
		// The second argument is the failure message, so a miss prints the whole captured log.
		assertTrue(saida.getOut().contains("Retorno(bom=Pedido, variaveis={}"), saida.getOut());
		assertFalse(saida.getOut().contains("Subindo o motor"));
	}

	@Test
	void executaOContextoERespondeORetorno(CapturedOutput saida) {
		ResponseEntity<JsonNode> resposta = rest.postForEntity("/pedido", PEDIDO, JsonNode.class);
		assertEquals(HttpStatus.OK, resposta.getStatusCode());
		// Responses must forbid caching.
		assertEquals("no-cache, no-store, must-revalidate", resposta.getHeaders().getCacheControl());
		JsonNode retorno = resposta.getBody();
		assertEquals("pedido", retorno.get("bom").asText());
		assertEquals("Ana", retorno.get("variaveis").get("cliente").asText());
		// 36 characters is the length of a UUID's text form.
		assertEquals(36, retorno.get("rastreio").asText().length());
		// The template fills cliente, quantidade and the size of itens; 2 rather than 4 shows the
		// null and empty entries were dropped before the rules ran.
		assertEquals("Ana pediu 12 unidades de 2 itens", retorno.at("/regras/0/retornos/0").asText());
		assertEquals("40.5", retorno.at("/calculos/0/formulas/0/resultado").asText());
		// Category key A is resolved through its domain to Ouro.
		assertEquals("Ouro", retorno.at("/tabelas/0/resultados/0/resultado").asText());
		assertEquals("Entregar em Recife ate 20/12/2026", retorno.at("/procedimentos/0/nomeAmigavel").asText());
		assertEquals("Recife", retorno.at("/procedimentos/0/raiz/cidade").asText());
		// The keyed tabelasInterna view that RetornoTest reads must stay out of the JSON.
		assertFalse(retorno.has("tabelasInterna"));
		assertTrue(saida.getOut().contains("monitor") && saida.getOut().contains("Entregar em Recife"));
		// Checks that the engine trace switched on by the test property reaches the log.
		assertTrue(saida.getOut().contains("ObjectInsertedEvent"), "trace");
	}

	@Test
	void contextoDesconhecidoOuValorInvalidoFalham() {
		// An unknown context answers 404; a malformed number answers 500 with the variable and the
		// value in the body.
		assertEquals(HttpStatus.NOT_FOUND, rest.postForEntity("/produto", Map.of(), String.class).getStatusCode());
		ResponseEntity<String> erro = rest.postForEntity("/pedido", Map.of("quantidade", "12a"), String.class);
		assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, erro.getStatusCode());
		assertTrue(erro.getBody().contains("Numerico invalido: quantidade=12a"), erro.getBody());
	}

	@Test
	void serveODocumentoPublico() {
		JsonNode api = rest.getForObject("/api.json", JsonNode.class);
		// ~1 is JSON Pointer escaping for a slash, so this reads the post entry of the /pedido
		// path and the application/json content.
		assertEquals("#/components/schemas/Pedido",
				api.at("/paths/~1pedido/post/requestBody/content/application~1json/schema/$ref").asText());
	}

	@Test
	void raizLevaAoSwaggerUiQueMostraODocumento() {
		// The client follows the redirects: "/" to "/swagger-ui.html" to the Swagger UI page.
		assertTrue(rest.getForObject("/", String.class).contains("swagger-ui"));
		// The UI configuration must point at /api.json, the document checked above.
		assertEquals("/api.json", rest.getForObject("/v3/api-docs/swagger-config", JsonNode.class).get("url").asText());
	}
}
