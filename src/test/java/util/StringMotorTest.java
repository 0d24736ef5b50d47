/*
 * Tests the string helpers used to build rules: cleaning internal names, picking formula and
 * variable names out of expressions, rewriting brace paths into getter chains, and the operator
 * and type lookup tables.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.nornezo.contrato.data.TipoVariavel;
import br.com.nornezo.contrato.data.TipoVariavelDEPARA;
import br.com.nornezo.contrato.regra.RegraExpressaoOperador;
import br.com.nornezo.contrato.regra.RegraExpressaoOperadorDEPARA;

import java.util.Set;

import org.junit.jupiter.api.Test;

class StringMotorTest {

  @Test
  void nomeInterno() {
    // The leading digit, the spaces and "!" are dropped; with true the first letter stays upper
    // case.
    assertEquals("ValorTotal", StringMotor.getNomeInterno("2 Valor Total!", true));
    // Without the flag the first letter is lowered, accents are stripped and space and underscore
    // removed, while later capitals stay.
    assertEquals("descricaodoPedido", StringMotor.getNomeInterno("Descrição do_Pedido"));
    // Text of only digits gives empty text, as null does.
    assertEquals("", StringMotor.getNomeInterno("123"));
    assertEquals("", StringMotor.getNomeInterno(null));
  }

  @Test
  void formulasEVariaveis() {
    // Each name followed by () is collected once, so soma appearing twice gives one entry.
    assertEquals(Set.of("soma", "media"), StringMotor.pegarFormulas("soma() + 2 * media() - soma()"));
    // Index brackets are cut from a variable name, so a[1] and a both yield a.
    assertEquals(Set.of("a", "pedido.valor"),
        StringMotor.pegarVariaveis("x $variavel{a[1]} + $variavel{pedido.valor} $variavel{a}"));
  }

  @Test
  void getters() {
    // Each dotted step becomes a getX() call with its first letter raised; [0] stays as an index
    // and an empty [] is dropped.
    assertEquals("x = pedido.getItens()[0].getValor() + cliente.getNomes()",
        StringMotor.replaceAllGetter("x = {pedido.itens[0].valor} + {cliente.nomes[]}", "{", "}"));
    // An opening token with no closing one throws, naming the method and the opening token.
    assertEquals("replaceAll(): {",
        assertThrows(RuntimeException.class, () -> StringMotor.replaceAllGetter("{a.b", "{", "}")).getMessage());
  }

  @Test
  void deParas() {
    // oper gives the Java operator padded with spaces; lista gives the joiner for list checks, &&
    // for fora, and null for an operator without one.
    assertEquals(" >= ", RegraExpressaoOperadorDEPARA.oper(RegraExpressaoOperador.maiorIgual));
    assertEquals(" && ", RegraExpressaoOperadorDEPARA.lista(RegraExpressaoOperador.fora));
    assertNull(RegraExpressaoOperadorDEPARA.lista(RegraExpressaoOperador.igual));
    // Null input maps to empty text for both the enum and the string overload.
    assertEquals("", RegraExpressaoOperadorDEPARA.oper((RegraExpressaoOperador) null));
    assertEquals("", RegraExpressaoOperadorDEPARA.lista((String) null));
    assertEquals("Date", TipoVariavelDEPARA.tipo(TipoVariavel.Data));
    // Complexo has no plain Java type and maps to null.
    assertNull(TipoVariavelDEPARA.tipo(TipoVariavel.Complexo));
  }
}
