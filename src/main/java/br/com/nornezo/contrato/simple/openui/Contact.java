/*
 * Holds the contact email of an OpenAPI info block, read and written by Jackson through Lombok
 * accessors, with unknown JSON keys ignored.
 */
package br.com.nornezo.contrato.simple.openui;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Contact {
    private String email;
}
