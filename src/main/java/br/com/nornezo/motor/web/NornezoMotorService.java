/*
 * Runs the rule engine for one execution context per POST request and returns the collected result
 * as JSON with no-cache headers. Each request first makes sure SwaggerService has loaded the
 * "nornezo" OpenAPI document and its DominioHelper into static references. It then answers 404
 * when the context has no schema, and otherwise hands the request body to the shared Execucao.
 * heartbeat runs once after construction: it pushes one context through motor with an empty body,
 * so the JSON load and the rule compilation happen before the first real request.
 */
package br.com.nornezo.motor.web;

import br.com.nornezo.contrato.motor.DominioHelper;
import br.com.nornezo.contrato.simple.openui.OpenAPI;
import br.com.nornezo.nucleo.Execucao;
import br.com.nornezo.nucleo.Retorno;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import util.StringMotor;

@RestController
@RequestMapping("/")
@CrossOrigin
@Component
public class NornezoMotorService {

	private static final Logger log = LoggerFactory.getLogger(NornezoMotorService.class);
	/**
	 * Named logger "monitor"; motor writes the full toString of every result to it.
	 */
	private static final Logger stat = LoggerFactory.getLogger("monitor");

	@Value("${app.datePattern}")
	private String datePattern;

	@Value("${app.drools.trace}")
	private Boolean trace;

	private final SwaggerService swagger;
	/**
	 * One instance is shared by all requests. It has no DRL stream, so its rule container is
	 * compiled once from the "nornezo" drl file and reused after that.
	 */
	private final Execucao execucao = new Execucao();

	/**
	 * Built once in the static block below and reused for every successful response.
	 */
	private static HttpHeaders headers = new HttpHeaders();

	public NornezoMotorService(SwaggerService swagger) {
		this.swagger = swagger;
	}

	static {
		headers.add("Cache-Control", "no-cache, no-store, must-revalidate"); // HTTP 1.1.
		headers.add("Pragma", "no-cache"); // HTTP 1.0.
		headers.add("Expires", "0"); // Proxies.
	}

	@RequestMapping(value = "{contextoExecucao}", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<Retorno> motor(@PathVariable String contextoExecucao,
			@RequestBody Map<Object, Object> json) throws Throwable {

		// Loads the documents lazily when nothing has loaded them yet; api() itself guards against
		// a double load.
		if (SwaggerService.json.get() == null)
			swagger.api();

		OpenAPI openAPI = SwaggerService.json.get();
		// The path segment is turned into the internal schema name before the lookup, so a context
		// counts as known only if that converted name is a schema key.
		if (!openAPI.getComponents().getSchemas()
				.containsKey(StringMotor.getNomeInterno(contextoExecucao, true)))
			return ResponseEntity.notFound().build();

		DominioHelper dominio = SwaggerService.dominio.get();

		Retorno retorno = new Retorno();
		// The request body is echoed back in the response as variaveis, next to whatever the rules
		// add.
		retorno.setVariaveis(json);
		retorno.setBom(contextoExecucao);

		// Compile errors, conversion errors and rule failures all propagate out of motor uncaught.
		execucao.handle(trace, retorno, contextoExecucao, json, datePattern, openAPI, dominio);

		stat.info(retorno.toString());

		return ResponseEntity.ok().headers(headers).body(retorno);
	}

	@PostConstruct
	public void heartbeat() {

		try {

			if (SwaggerService.json.get() == null)
				swagger.api();

			OpenAPI openAPI = SwaggerService.json.get();

			// Any schema whose key does not start with "Retorno" serves as the warm-up context;
			// nothing fixes which one is picked.
			openAPI.getComponents().getSchemas().keySet()
					.stream()
					.filter(chave -> ! chave.startsWith("Retorno"))
					.findAny()
					.ifPresent(contexto -> {
						try {
							// The lambda cannot throw a checked Throwable, so it is wrapped here
							// and caught by the outer handler.
							this.motor(contexto, new HashMap<>());
						} catch (Throwable t) {
							throw new RuntimeException(t);
						}
					});
		} catch (Throwable t) {
			// A startup failure is only logged, so the bean still comes up and later requests
			// retry the load.
			log.error("Subindo o motor", t);
		}
	}

}
