/*
 * Describes one operation under a path: its id, tags, summary, description, request body and
 * responses, with Jackson ignoring unknown fields on read.
 */
package br.com.nornezo.contrato.simple.openui;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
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
public class Path {
    private String operationId;
    private List<String> tags;
    private String summary;
    private String description;
    private OpenAPIBody requestBody;
    /**
     * Keyed by response code text, each value a body pointing at a schema.
     */
    private Map<String, OpenAPIBody> responses;

    /**
     * Short form used when only the request schema is known; responses and description stay null.
     */
    public Path(String operationId, List<String> tags, String summary, String schema) {
        this(operationId, tags, summary, schema, null, null);
    }

    public Path(String operationId, List<String> tags, String summary, String schema, Map<String, OpenAPIBody> responses, String description) {
        this.operationId = operationId;
        this.tags = tags;
        this.summary = summary;
        // The request body is always built from the schema name as a $ref, in both constructors.
        this.requestBody = new OpenAPIBody(schema);
        this.responses = responses;
        this.description = description;
    }
}
