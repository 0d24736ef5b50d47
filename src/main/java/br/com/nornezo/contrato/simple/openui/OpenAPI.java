/*
 * Assembles an OpenAPI document in memory through chained add methods that each return this,
 * creating the info, tags, paths and components containers on first use. Callers build Info, Tag,
 * Schema and Path objects indirectly through these methods and then serialize the whole object
 * with Jackson, whose @JsonIgnore keeps the add methods out of the output. Collections are
 * LinkedList or LinkedHashMap, so the JSON keeps the order in which tags, schemas, paths and
 * methods were added.
 */
package br.com.nornezo.contrato.simple.openui;

import br.com.nornezo.contrato.data.TipoVariavel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenAPI {
    /**
     * Both version strings start with fixed defaults and are written out unless replaced through
     * the setters.
     */
    private String openapi = "3.0.1";
    private String nornezo = "1.1";
    private Info info;
    private List<Tag> tags;
    /**
     * Keyed first by path text, then by HTTP method, so one path can hold several operations.
     */
    private Map<String, Map<Methods, Path>> paths;
    private Components components;

    @JsonIgnore
    public OpenAPI addInfo(String version, String title, String description, String email) {
        // Replaces any info set by an earlier call.
        info = Info.builder()
                .version(version)
                .title(title)
                .description(description)
                .contact(email == null ? null : new Contact(email))
                .build();
        return this;
    }

    @JsonIgnore
    public OpenAPI addTag(String name, String description) {
        if (tags == null) {
            tags = new LinkedList<>();
        }

        // Duplicate tag names are not checked, so repeated calls add repeated entries.
        tags.add(new Tag(name, description));
        return this;
    }

    @JsonIgnore
    public OpenAPI addSchema(String name, List<String> required, PropertiesVariables... properties) {
        if (components == null) {
            components = new Components();
        }

        if (components.getSchemas() == null) {
            components.setSchemas(new LinkedHashMap<>());
        }

        var schemas = components.getSchemas();
        // The builder never sets type, so the stored Schema has a null type; an existing schema
        // with the same name is overwritten.
        schemas.put(name, Schema.builder()
                .required(required)
                .properties(
                        Arrays.stream(properties)
                                .sorted((variavel1, variavel2) -> {
                                    if (variavel1.getTipo() != null && variavel2.getTipo() != null) {
                                        if (variavel1.getTipo().equals(variavel2.getTipo())) {
                                            return 0;
                                        } else if (variavel1.getTipo().equals(TipoVariavel.Complexo.toString())) {
                                            return 1;
                                        } else if (variavel2.getTipo().equals(TipoVariavel.Complexo.toString())) {
                                            return -1;
                                        } else {
                                            return variavel1.getTipo().compareTo(variavel2.getTipo());
                                        }
                                    }
                                    // Reached when either tipo is null, which falls back to
                                    // ordering the pair by name.
                                    return variavel1.getName().compareTo(variavel2.getName());
                                })
                                .collect(Collectors.toMap(PropertiesVariables::getName, variavel -> variavel, (value, merger) -> value, LinkedHashMap::new))
                )
                .build());
        return this;
    }

    @JsonIgnore
    public OpenAPI addPath(String path, Methods method, Path pathProperties) {
        return addPath(path, method, pathProperties, null);
    }

    @JsonIgnore
    public OpenAPI addPath(String path, Methods method, Path pathProperties, String response) {
        if (paths == null) {
            paths = new LinkedHashMap<>();
        }

        // getOrDefault plus put makes sure the path entry exists; adding the same method twice for
        // one path replaces the earlier operation.
        var pathExist = paths.getOrDefault(path, new LinkedHashMap<>());
        paths.put(path, pathExist);

        pathExist.put(method, pathProperties);
        return this;
    }

    /**
     * Constant names are lowercase, matching the method keys used in OpenAPI paths.
     */
    public enum Methods {get, put, post, delete}
}
