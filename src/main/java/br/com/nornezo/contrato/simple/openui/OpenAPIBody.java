/*
 * Models a request or response body whose content has a single application/json media type whose
 * schema is a $ref to a named component schema, marked required by default.
 */
package br.com.nornezo.contrato.simple.openui;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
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
public class OpenAPIBody {
    Map<String, Map<String, PropertiesVariables>> content;
    private Boolean required = true;

    public OpenAPIBody(String schema) {
        // Both maps are immutable singletons; e.g. schema Cliente yields
        // content.application/json.schema.$ref equal to #/components/schemas/Cliente.
        this.content = Collections.singletonMap("application/json", Collections.singletonMap("schema", new PropertiesVariables(schema)));
    }
}
