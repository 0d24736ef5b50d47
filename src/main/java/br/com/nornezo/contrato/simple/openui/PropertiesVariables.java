/*
 * Describes one schema property or reference in OpenAPI terms, carrying standard keys (type,
 * format, enum, default, $ref, lengths, items) alongside its own fields such as ids, tipo and
 * dominios. NON_NULL means only fields that were set appear in the JSON, so a reference-only
 * instance serializes as just its $ref. The nested enums supply the OpenAPI type and format
 * strings through toString.
 */
package br.com.nornezo.contrato.simple.openui;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PropertiesVariables {
    /**
     * Static, so Jackson does not treat it as a property; every reference built by the short
     * constructors starts with this prefix.
     */
    @JsonIgnore
    public static String REF_PREFIX = "#/components/schemas/";
    private Long id;
    private Long idVariavel;
    private String name;
    private String type;
    private String tipo; // TipoVariavel
    private String format;
    private String description;
    /**
     * Written as the JSON key enum, which cannot be a Java field name.
     */
    @JsonProperty("enum")
    private List<String> values;
    private Map<String, String> dominios;
    /**
     * Written as default, a Java keyword, hence the different field name.
     */
    @JsonProperty("default")
    private Object def;
    private Object example;
    /**
     * Stored with the prefix by the short constructors but exactly as given by the builder.
     */
    @JsonProperty("$ref")
    private String ref;
    private Integer minLength;
    private Integer maxLength;
    private Boolean readOnly;
    /**
     * Element description when this property is an array.
     */
    private PropertiesVariables items;

    public PropertiesVariables(String name, String ref) {
        this.name = name;
        // For example, ref Cliente becomes #/components/schemas/Cliente.
        this.ref = REF_PREFIX + ref;
    }

    public PropertiesVariables(String ref) {
        this(null, ref);
    }

    @Builder
    public PropertiesVariables(Long id, Long idVariavel, String name, String type, String tipo, String format, String description, List<String> values, Map<String, String> dominios, Object def, Object example, String ref, Integer minLength, Integer maxLength, Boolean readOnly, PropertiesVariables items) {
        this.id = id;
        this.idVariavel = idVariavel;
        this.name = name;
        this.type = type;
        this.tipo = tipo;
        this.format = format;
        this.description = description;
        this.values = values;
        this.dominios = dominios;
        this.def = def;
        this.example = example;
        this.ref = ref;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.readOnly = readOnly;
        this.items = items;
    }

    /**
     * toString returns the OpenAPI type name; bool maps to boolean because boolean is a Java
     * keyword.
     */
    public enum Types {
        object("object"),
        integer("integer"),
        number("number"),
        string("string"),
        array("array"),
        bool("boolean");

        private String name;

        Types(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * toString returns the OpenAPI format name, such as date-time for dateTime and double for dou.
     */
    public enum Formats {
        date("date"),
        dateTime("date-time"),
        dou("double"),
        int32("int32"),
        int64("int64");

        private String name;

        Formats(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
