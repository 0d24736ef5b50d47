/*
 * Jackson-bound holder for the schema map of an OpenAPI components section, with Lombok accessors;
 * unknown JSON keys are skipped when reading.
 */
package br.com.nornezo.contrato.simple.openui;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Components {
    /**
     * Keyed by schema name; OpenAPITest reads the Pedido entry back from it.
     */
    private Map<String, Schema> schemas;
}
