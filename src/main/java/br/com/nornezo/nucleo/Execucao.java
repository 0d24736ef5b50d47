/*
 * Compiles a Drools rule base and runs it over one fact built from a JSON map. getLocalSession
 * compiles the DRL once per instance and caches the container. The source is the stream given to
 * the constructor, or else the first "nornezo" drl file. Compile errors go to
 * throwErrosCompilacao, which groups the messages by the rule that owns each failing line and
 * throws them together. handle opens a session, sets the "retorno" and "$dominio" globals, inserts
 * the fact that carregarTipo builds recursively from the OpenAPI schema, fires all rules and
 * disposes the session.
 */
package br.com.nornezo.nucleo;

import br.com.nornezo.contrato.data.RegraJson;
import br.com.nornezo.contrato.data.TipoVariavel;
import br.com.nornezo.contrato.modulo.NornezoTipoRegra;
import br.com.nornezo.contrato.motor.NornezoException;
import br.com.nornezo.contrato.motor.DominioHelper;
import br.com.nornezo.contrato.simple.openui.OpenAPI;
import br.com.nornezo.contrato.simple.openui.PropertiesVariables;
import br.com.nornezo.contrato.simple.openui.Schema;
import br.com.nornezo.contrato.web.MensagemImpl;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.drools.core.event.DebugRuleRuntimeEventListener;
import org.kie.api.KieServices;
import org.kie.api.builder.KieBuilder;
import org.kie.api.builder.KieFileSystem;
import org.kie.api.builder.Message;
import org.kie.api.builder.Results;
import org.kie.api.definition.type.FactType;
import org.kie.api.runtime.KieContainer;
import org.kie.api.runtime.KieSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileFirstUtils;
import util.StringMotor;

public class Execucao {

	private static final Logger log = LoggerFactory.getLogger(Execucao.class);

	private ByteArrayOutputStream drl;
	/**
	 * Built lazily under the instance lock, then kept for the life of this object.
	 */
	private KieContainer kieContainer;

	public Execucao() {
	}

	public Execucao(ByteArrayOutputStream drl) {
		this.drl = drl;
	}

	public ByteArrayOutputStream getDRL() {
		return drl;
	}

	public KieSession getLocalSession() throws NornezoException, Exception {

		// Serializes the first compile; later calls find the container and only open a new
		// session.
		synchronized (this) {
			if (kieContainer == null) {

				KieServices kieServices = KieServices.Factory.get();
				KieFileSystem kieFS = kieServices.newKieFileSystem();

				// Without a DRL stream, the first "nornezo" drl file is compiled instead.
				byte[] fonte = drl != null ? drl.toByteArray()
						: FileFirstUtils.getBytesFirstFile("drl", "nornezo");
				// The source always goes to this single fixed path, so each instance compiles
				// exactly one DRL.
				kieFS.write("src/main/resources/regras/Drools.drl",
						kieServices.getResources().newByteArrayResource(fonte));

				KieBuilder kieBuilder = kieServices.newKieBuilder(kieFS).buildAll();
				Results results = kieBuilder.getResults();

				// The report is read from the text that was compiled, the stream or the file.
				if (results.hasMessages(Message.Level.ERROR)) {
					// throwErrosCompilacao reads the source text from a stream, so the compiled
					// bytes are copied into one.
					ByteArrayOutputStream texto = new ByteArrayOutputStream();
					texto.writeBytes(fonte);
					throwErrosCompilacao(texto, results);
				}

				kieContainer = kieServices.newKieContainer(kieBuilder.getKieModule().getReleaseId());
			}
		}

		// Each call returns a new session, which the caller must dispose; handle does so in its
		// finally block.
		return kieContainer.newKieSession();
	}

	public void handle(boolean trace, Retorno retorno, String contextoExecucao,
			Map<Object, Object> variaveisEntrada, String datePattern,
			OpenAPI openAPI, DominioHelper dominio) throws Exception {

		KieSession kieSession = getLocalSession();
		try {

			if (trace)
				kieSession.addEventListener(new DebugRuleRuntimeEventListener());

			// These global names must match the globals declared in the DRL.
			kieSession.setGlobal("retorno", retorno);
			kieSession.setGlobal("$dominio", dominio);

			kieSession.insert(carregarTipo(kieSession, datePattern, openAPI, contextoExecucao,
					variaveisEntrada, dominio));

			// Only fireAllRules is timed; session setup and fact building are excluded.
			long inicioMetodo = System.currentTimeMillis();
			int rules = kieSession.fireAllRules();
			long fimMetodo = System.currentTimeMillis();
			log.info(String.format("Tempo Drools: %s ms == Regras: %s", (fimMetodo - inicioMetodo),
					rules));

		} catch (Throwable e) {
			log.error(e.getMessage(), e);
			throw e;
		} finally {
			try {
				// The session is disposed even when the run fails, and a dispose error is only
				// logged so it cannot hide the original exception.
				kieSession.dispose();
			} catch (Exception e) {
				log.error("dispose kie session", e);
			}
		}
	}

	/**
	 * Always throws; when no error line falls inside a rule, the exception carries an empty list.
	 */
	public static void throwErrosCompilacao(ByteArrayOutputStream drl, Results results)
			throws NornezoException {

		Map<String, StringBuilder> resultados = new HashMap<>();
		// Maps each message's line number to its text, with two kinds of noise lines removed; when
		// two messages report the same line, the first one wins.
		Map<Integer, String> ocorrencias = results.getMessages().stream()
				.collect(Collectors.toMap(Message::getLine,
						mensagem -> Arrays.stream(mensagem.getText().split("\n"))
								.filter(linha -> !linha.contains("Rule Compilation error The import regras")
										&&
										!linha.contains("is undefined for the type Rule"))
								.collect(Collectors.joining("\n"))
								.trim(),
						(value, merger) -> value, HashMap::new));

		// Index i is 0-based and message lines are 1-based, hence the i + 1 lookups below.
		String[] texto = drl.toString().split("\n");

		String regra = "";
		String sep = "";
		for (int i = 0; i < texto.length; i++) {

			// A line containing " regra[" opens a new rule, and the text between its first "[" and
			// the following "]" becomes that rule's key.
			if (texto[i].contains(" regra[")) {
				regra = texto[i].split("\\[")[1].split("\\]")[0];
				sep = "";
			}

			// Errors on lines before the first rule marker are dropped.
			if (!regra.isEmpty() && ocorrencias.containsKey(i + 1)) {

				StringBuilder retorno = resultados.get(regra);

				if (retorno == null) {
					retorno = new StringBuilder();
					resultados.put(regra, retorno);
				}

				String ocorrencia = ocorrencias.get(i + 1).trim();
				if (ocorrencia.length() > 0) {
					// The newline separator goes only before non-empty messages and restarts at
					// each rule marker.
					retorno.append(sep);
					sep = "\n";
				}

				retorno.append(ocorrencia);
			}
		}

		// chave da regra: idContexto .,. contexto .,. categoria .,. id .,. descricao
		SortedMap<Long, RegraJson> retornos = resultados.entrySet().stream()
				.collect(Collectors.toMap(chave -> Long.valueOf(chave.getKey().split(" \\.,\\. ")[3]),
						ocorrencia -> {

							// Drops lines mentioning "The import regras."; if nothing is left, the
							// full text is kept rather than an empty one.
							String ocorrenciaLimpa = Arrays
									.stream(ocorrencia.getValue().toString().split("\n"))
									.filter(linha -> !linha.contains("The import regras."))
									.collect(Collectors.joining("\n"))
									.trim();

							if (ocorrenciaLimpa.isEmpty())
								ocorrenciaLimpa = ocorrencia.getValue().toString();

							// Example: key "7 .,. Vendas .,. X .,. 42 .,. Desconto" gives
							// idContexto 7 and id 42. X must be an NornezoTipoRegra constant name.
							// The TreeMap orders errors by id, and for a duplicate id the first
							// one is kept.
							String[] valores = ocorrencia.getKey().split(" \\.,\\. ");
							return RegraJson.builder()
									.idContexto(Long.valueOf(valores[0]))
									.contextoDescricao(valores[1].trim())
									.categoria(NornezoTipoRegra.valueOf(valores[2].trim()))
									.id(Long.valueOf(valores[3]))
									.descricao(valores[4])
									.documentacao(ocorrenciaLimpa)
									.build();
						}, (value, merger) -> value, TreeMap::new));

		throw new NornezoException(
				retornos.values().stream().map(MensagemImpl::sintaxe)
						.collect(Collectors.toList()));
	}

	public static void lista(Object lista) {
		System.out.println(lista);
	}

	@SuppressWarnings("rawtypes")
	private static void lista3(Object mapas) throws Throwable {
		System.out
				.println(
						mapas.getClass().getMethod("get", Object.class)
								.invoke(mapas, "item"));
	}

	/**
	 * Maps null to 0L so the caller can unbox the result without a NullPointerException.
	 */
	public static Long notNull(Long valor) {
		if (valor == null)
			return 0l;
		else
			return valor;
	}

	/**
	 * Same as the Long overload, returning 0.0 for null.
	 */
	public static Double notNull(Double valor) {
		if (valor == null)
			return 0d;
		else
			return valor;
	}

	/**
	 * Creates an instance of the fact type declared in package "regras" under the schema's
	 * internal name, and fills every schema property from the map; keys in the map that the schema
	 * does not list are ignored.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Object carregarTipo(KieSession kieSession,
			String datePattern, OpenAPI openAPI,
			String schema, Map<Object, Object> json, DominioHelper dominio) throws Exception {

		String contexto = StringMotor.getNomeInterno(schema, true);
		Schema schemaOpenApi = openAPI.getComponents().getSchemas().get(contexto);

		FactType fato = kieSession.getKieBase().getFactType("regras", contexto);
		Object objeto = fato.newInstance();

		for (Map.Entry<String, PropertiesVariables> entry : schemaOpenApi.getProperties().entrySet()) {
			String nome = entry.getKey();
			PropertiesVariables props = entry.getValue();

			Object value = json.get(nome);
			// For an array, a missing value becomes an empty list, and each item is converted with
			// the same property definition, with null results dropped; for example, a Numerico
			// array ["1", "", "3"] becomes [1, 3].
			if ("array".equals(props.getType())) {

				List<Object> lista = value != null ? ((List<Object>) value) : Collections.emptyList();
				List<Object> listaNova = new LinkedList<>();

				for (Object item : lista) {
					Object retorno = tipagemValor(props, nome, item,
							kieSession, datePattern, openAPI, dominio);
					if (retorno != null)
						listaNova.add(retorno);
				}

				fato.set(objeto, nome, new ArrayList<>(listaNova));
			} else {
				// A missing or empty scalar sets the field to null.
				fato.set(objeto, nome,
						tipagemValor(props, nome, value, kieSession, datePattern, openAPI, dominio));
			}
		}

		return objeto;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Object tipagemValor(
			PropertiesVariables props, String nome, Object value,
			KieSession kieSession, String datePattern, OpenAPI openAPI, DominioHelper dominio)
			throws Exception {

		// Complexo is tested before the null check, so a missing nested object becomes an empty
		// map and still yields a nested fact, built recursively from the schema named by
		// props.getName().
		if (props.getTipo().equals(TipoVariavel.Complexo.toString())) {

			Map<Object, Object> complexo;
			try {
				// The cast to Map throws ClassCastException for a non-map value, which is reported
				// as a badly given complex object.
				complexo = value != null ? (Map) value : new HashMap<>();
			} catch (Exception e) {
				throw new Exception("Objeto Complexo foi informado incorretamente: " + nome + "=" + value);
			}

			return carregarTipo(kieSession, datePattern, openAPI, props.getName(), complexo, dominio);
		}
		else if (value == null || value.toString().isEmpty()) {
			return null;
		}
		else if (props.getTipo().equals(TipoVariavel.Dominio.toString())) {
			// Verifica se o texto existe na lista
			String chave = value.toString();
			// The looked-up value is discarded; the raw key string is what goes into the fact.
			dominio.getString(nome, chave);
			return chave;
		}
		else if (props.getTipo().equals(TipoVariavel.DominioValor.toString())) {
			// Verifica se o texto existe na lista
			String chave = value.toString();
			dominio.getDouble(nome, chave);
			return chave;
		}
		else if (props.getTipo().equals(TipoVariavel.Numerico.toString())) {
			try {
				// Long.valueOf rejects decimals, so "3.5" for a Numerico field raises "Numerico
				// invalido".
				return Long.valueOf(value.toString());
			} catch (Exception e) {
				throw new Exception("Numerico invalido: " + nome + "=" + value);
			}
		}
		else if (props.getTipo().equals(TipoVariavel.Decimal.toString())) {
			try {
				return Double.valueOf(value.toString());
			} catch (Exception e) {
				throw new Exception("Decimal invalido: " + nome + "=" + value);
			}
		}
		else if (props.getTipo().equals(TipoVariavel.Texto.toString())) {
			return value.toString();
		}
		else if (props.getTipo().equals(TipoVariavel.Data.toString())) {
			try {
				// A new SimpleDateFormat is built per value from datePattern, with its default
				// lenient parsing.
				return new SimpleDateFormat(datePattern).parse(value.toString());
			} catch (Exception e) {
				throw new Exception("Data invalida: " + nome + "=" + value);
			}
		} else
			throw new Exception("Tipo de variavel nao encontrada para o Motor: " + nome);
	}
}
