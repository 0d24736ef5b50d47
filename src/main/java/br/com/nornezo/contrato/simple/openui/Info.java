/*
 * Plain holder for the OpenAPI info block (title, description, contact, version), built through
 * its Lombok builder and read or written by Jackson, which skips unknown JSON fields.
 */
package br.com.nornezo.contrato.simple.openui;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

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
public class Info {
    private String title;
    private String description;
    private Contact contact;
    private String version;

    /**
     * Builder constructor; any field not set on the builder arrives as null.
     */
    @Builder
    public Info(String title, String description, Contact contact, String version) {
        this.title = title;
        this.description = description;
        this.contact = contact;
        this.version = version;
    }
}
