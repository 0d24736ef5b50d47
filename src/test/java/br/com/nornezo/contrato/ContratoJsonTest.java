/*
 * Checks that the contract's JSON models survive Jackson reading and writing: an expression whose
 * subclass is chosen by its tipo field, the rule, context and tree models, and a builder default.
 * idaEVolta carries each round trip and compares parsed trees, so key order in the literal does
 * not matter.
 */
package br.com.nornezo.contrato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.nornezo.contrato.data.ArvoreJson;
import br.com.nornezo.contrato.data.ContextoJson;
import br.com.nornezo.contrato.data.RegraJson;
import br.com.nornezo.contrato.regra.RegraCondicaoJson;
import br.com.nornezo.contrato.regra.RegraExpressaoJson;
import br.com.nornezo.contrato.regra.RegraExpressaoSeJson;
import br.com.nornezo.contrato.regra.RegraExpressaoVariavelJson;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class ContratoJsonTest {

	/**
	 * NON_NULL keeps unset fields out of the written JSON, so fields absent from the input do not
	 * come back as nulls and break the tree comparison.
	 */
	private final ObjectMapper mapper = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);

	private void idaEVolta(String json, Class<?> classe) throws Exception {
		// Single quotes spare escaping in the literals; they are swapped for double quotes before
		// parsing, so test values cannot contain apostrophes.
		json = json.replace('\'', '"');
		assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(mapper.readValue(json, classe))));
	}

	@Test
	void expressaoLidaPeloTipoVoltaComOTipo() throws Exception {
		// Read through the base type, tipo "variavel" must yield the variable subclass with its
		// arvore filled.
		RegraExpressaoJson lida = mapper.readValue("{\"tipo\":\"variavel\",\"arvore\":\"pedido.valor\"}", RegraExpressaoJson.class);
		assertTrue(lida instanceof RegraExpressaoVariavelJson);
		assertEquals("pedido.valor", ((RegraExpressaoVariavelJson) lida).getArvore());
		idaEVolta("{'tipo':'se','sequencia':1,'operador':'maior','idVariavel':3,'arvore':'a.b','funcao':'soma','atingirTodas':false}",
				RegraExpressaoSeJson.class);
		// Read as the base type and written back, the object must restore the tipo key
		// "constanteLista" and the list constant.
		idaEVolta("{'tipo':'constanteLista','operador':'entre','tipoConstante':'Texto','constante':['a','b']}",
				RegraExpressaoJson.class);
	}

	@Test
	void modelosDoContratoVoltamComoForamLidos() throws Exception {
		idaEVolta("{'id':1,'descricao':'Desconto','categoria':'calculo','codigoRetorno':20,'semDevolutiva':0,'conteudo':[{'a':1}]}",
				RegraJson.class);
		idaEVolta("{'id':2,'descricao':'Pedido','variaveis':[{'id':3,'tipo':'Dominio','nomeInterno':'categoria',"
				+ "'dominios':[{'chave':'A','valor':'Ouro'}],'variaveis':[{'tipo':'Texto','nomeInterno':'nome'}]}]}",
				ContextoJson.class);
		idaEVolta("{'id':4,'objeto':'contexto','filhos':{'regra':[{'id':5,'descricao':'R','objeto':'regra'}]}}",
				ArvoreJson.class);
	}

	@Test
	void condicaoDoBuilderJaTemAListaDeAtribuicoes() {
		// The builder must create atribuir as an empty list rather than leave it null.
		assertTrue(RegraCondicaoJson.builder().sequencia(1).build().getAtribuir().isEmpty());
	}
}
