package br.com.nornezo.nucleo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * Utilizado como retorno para processamento dos procedimentos
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@Data
@ToString
public class RetornoProcedimentos {
    
    /**
     * Código do retorno
     */
    private Long codigoRetorno;
    
    /**
     * Nome amigável do retorno
     */
    private String nomeAmigavel;
    
    /**
     * Devolutiva para a consulta atual
     */
    private String devolutiva;

    /**
     * Documento de retorno
     */
    private Object raiz;

}
