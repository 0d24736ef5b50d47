/*
 * Builds an OpenAPI document through its fluent add methods, sends it through Jackson bytes and
 * back, and checks what survives: the schema's property order and required list, several methods
 * under one route, the request body's schema reference, the contact email and the tags.
 */
package br.com.nornezo.contrato.simple.openui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;

class OpenAPITest {

	/**
	 * Shorthand for a variable with only a name and a type, all addSchema needs here.
	 */
	private static PropertiesVariables variavel(String nome, String tipo) {
		return PropertiesVariables.builder().name(nome).tipo(tipo).build();
	}

	@Test
	void documentoMontadoVoltaNasClassesQueOServicoLe() throws Exception {
		OpenAPI api = new OpenAPI().addInfo("1", "Motor", "Regras", "motor@localhost")
				.addTag("Pedido", "Contexto")
				.addSchema("Pedido", List.of("valor"), variavel("endereco", "Complexo"), variavel("valor", "Decimal"),
						variavel("cliente", "Texto"), variavel("entrega", "Data"), variavel("nome", "Texto"))
				.addPath("/pedido", OpenAPI.Methods.post, new Path("pedido", List.of("Pedido"), "Executa", "Pedido"))
				.addPath("/outro", OpenAPI.Methods.post, new Path("outro", null, null, "Outro"))
				.addPath("/pedido", OpenAPI.Methods.get, new Path("consulta", null, null, "Pedido"));

		OpenAPI lida = new ObjectMapper().readValue(new ObjectMapper().writeValueAsBytes(api), OpenAPI.class);

		Schema pedido = lida.getComponents().getSchemas().get("Pedido");
		// The expected order differs from the order passed to addSchema, so the test pins the
		// ordering addSchema applies.
		assertEquals(List.of("entrega", "valor", "cliente", "nome", "endereco"), List.copyOf(pedido.getProperties().keySet()));
		assertEquals("Decimal", pedido.getProperties().get("valor").getTipo());
		assertEquals(List.of("valor"), pedido.getRequired());
		// Adding post and then get to /pedido keeps both, in that order, with /outro added between
		// them.
		assertEquals(List.of(OpenAPI.Methods.post, OpenAPI.Methods.get), List.copyOf(lida.getPaths().get("/pedido").keySet()));
		// addPath with a schema name yields a JSON request body whose schema references that name
		// under components/schemas.
		assertEquals("#/components/schemas/Pedido", lida.getPaths().get("/pedido").get(OpenAPI.Methods.post)
				.getRequestBody().getContent().get("application/json").get("schema").getRef());
		assertEquals("motor@localhost", lida.getInfo().getContact().getEmail());
		assertEquals("Pedido", lida.getTags().get(0).getName());
	}
}
