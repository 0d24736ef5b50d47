/*
 * Holds one component schema: its type, list of required property names and properties keyed by
 * name, writing only the fields that are non-null.
 */
package br.com.nornezo.contrato.simple.openui;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Schema {
    /**
     * This default survives only through the no-argument constructor.
     */
    private String type = "object";
    private List<String> required;
    private Map<String, PropertiesVariables> properties;

    public Schema() {
    }

    /**
     * The builder passes every field to this constructor, so an unset type becomes null and is
     * omitted from the JSON.
     */
    @Builder
    public Schema(String type, List<String> required, Map<String, PropertiesVariables> properties) {
        this.type = type;
        this.required = required;
        this.properties = properties;
    }
}
