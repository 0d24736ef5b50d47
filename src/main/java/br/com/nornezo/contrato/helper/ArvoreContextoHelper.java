/*
 * Holds one node of a context tree as a mutable helper with Lombok accessors, builder,
 * constructors and toString; the raiz field lists further nodes of the same type.
 */
package br.com.nornezo.contrato.helper;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ArvoreContextoHelper {

    private Long id;

    private Long idVariavel;
    
    private String arvore;

    private String variavel;

    private String tipo;

    private String clazz;
    
    private List<ArvoreContextoHelper> raiz;   
}
