package br.com.nornezo.nucleo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * Utilizado como retorno para processamento das tabelas de decisão
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@Data
@ToString
public class RetornoTabela {
    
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
     * Resultados
     */
	@Builder.Default
	private Queue<RetornoTabelaResultado> resultados = new LinkedBlockingQueue<>();
	

}
