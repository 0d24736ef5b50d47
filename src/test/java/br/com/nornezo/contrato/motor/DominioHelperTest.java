/*
 * Exercises DominioHelper lookups built from a small OpenAPI document holding a Dominio variable
 * with text values, a DominioValor variable whose value is read as a number, and a plain Texto
 * variable. The default load rejects missing keys, the load with true returns empty text or zero
 * instead, and a non-numeric DominioValor value fails the load itself.
 */
package br.com.nornezo.contrato.motor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.nornezo.contrato.simple.openui.OpenAPI;
import br.com.nornezo.contrato.simple.openui.PropertiesVariables;

import java.util.Map;

import org.junit.jupiter.api.Test;

class DominioHelperTest {

	/**
	 * Only the frete value varies, letting each test choose a parseable or an unparseable number.
	 */
	private static OpenAPI documento(String frete) {
		return new OpenAPI().addSchema("Pedido", null,
				PropertiesVariables.builder().name("categoria").tipo("Dominio").dominios(Map.of("A", "Ouro")).build(),
				PropertiesVariables.builder().name("frete").tipo("DominioValor").dominios(Map.of("SP", frete)).build(),
				PropertiesVariables.builder().name("cliente").tipo("Texto").build());
	}

	@Test
	void estritoRecusaChaveAusente() throws Exception {
		DominioHelper dominio = DominioHelper.load(documento("10.5"));
		assertEquals("Ouro", dominio.getString("categoria", "A"));
		assertEquals(10.5, dominio.getDouble("frete", "SP"));
		assertThrows(Exception.class, () -> dominio.getString("categoria", "Z"));
		assertThrows(Exception.class, () -> dominio.getDouble("frete", "MG"));
		// A variable that is not a domain is refused with its name in the message.
		assertEquals("Dominio nao existe. cliente",
				assertThrows(Exception.class, () -> dominio.getString("cliente", "A")).getMessage());
	}

	@Test
	void unitarioDaValorVazioMasRecusaDominioAusente() throws Exception {
		DominioHelper dominio = DominioHelper.load(documento("10.5"), true);
		// Lenient mode turns an unknown key into empty text or 0.0 instead of an exception.
		assertEquals("", dominio.getString("categoria", "Z"));
		assertEquals(0.0, dominio.getDouble("frete", "MG"));
		// Even in lenient mode, asking for a number from a text Dominio still throws.
		assertThrows(Exception.class, () -> dominio.getDouble("categoria", "A"));
	}

	@Test
	void valorNaoNumericoAbortaACargaNomeandoAVariavel() {
		// The failure message is just the variable name, not the bad value.
		assertEquals("frete", assertThrows(Exception.class, () -> DominioHelper.load(documento("dez"))).getMessage());
	}
}
