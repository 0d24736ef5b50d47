/*
 * Serves the API description and loads, once, the two JSON documents the engine depends on. api()
 * reads the first "swagger-api" and "nornezo" JSON files into OpenAPI objects. It publishes the
 * "nornezo" one, plus a DominioHelper built from it, in static references that NornezoMotorService
 * reads, and it returns the "swagger-api" one. The root path redirects to the Swagger UI page.
 */
package br.com.nornezo.motor.web;

import br.com.nornezo.contrato.motor.DominioHelper;
import br.com.nornezo.contrato.simple.openui.OpenAPI;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import util.FileFirstUtils;

@RestController
@RequestMapping("/")
@CrossOrigin
public class SwaggerService {
	private static final Logger log = LoggerFactory.getLogger(SwaggerService.class);

	@RequestMapping(value = "/", method = RequestMethod.GET)
	public void raiz(HttpServletResponse response) throws IOException {
		response.sendRedirect("/swagger-ui.html");
	}

	public static final AtomicReference<OpenAPI> jsonSwagger = new AtomicReference<>();
	public static final AtomicReference<OpenAPI> json = new AtomicReference<>();
	public static final AtomicReference<DominioHelper> dominio = new AtomicReference<>();

	@RequestMapping(value = "/api.json", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public OpenAPI api() throws Throwable {
		try {
			// The lock and null check make concurrent first calls load the files only once.
			synchronized (jsonSwagger) {
				if (jsonSwagger.get() == null) {

					ObjectMapper mapper = new ObjectMapper();

					OpenAPI swagger = mapper.readValue(
							FileFirstUtils.getBytesFirstFile("json", "swagger-api"),
							OpenAPI.class);

					OpenAPI openAPI = mapper.readValue(
							FileFirstUtils.getBytesFirstFile("json", "nornezo"),
							OpenAPI.class);

					json.set(openAPI);
					dominio.set(DominioHelper.load(json.get()));
					// jsonSwagger is set last, so once it is non-null, json and dominio have
					// already been set.
					jsonSwagger.set(swagger);
				}
			}
		} catch (Throwable t) {
			// After a failure jsonSwagger is still null, so the next call attempts the whole load
			// again.
			log.error("MOTOR: Leitura do JSON motor com erro", t);
			throw t;
		}
		// Serves the "swagger-api" document, not the "nornezo" one kept in json.
		return jsonSwagger.get();
	}
}
