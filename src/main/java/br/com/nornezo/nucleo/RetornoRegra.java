package br.com.nornezo.nucleo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * Retorno para regras transformadas
 * 
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@Data
@ToString
public class RetornoRegra {
    
    /**
     * Código retornado
     */
    private Long codigoRetorno;
    
    /**
     * Nome amigável
     */
    private String nomeAmigavel;
    
    /**
     * Devolutiva ao sistema consumidor
     */
    private String devolutiva;

    /**
     * Fila de espera para tratamento dos retornos da lista
     */
    @Builder.Default
    private Queue<String> retornos =new LinkedBlockingQueue<>();
    
    
    /**
     * Adiciona uma mensagem à fila de retornos
     * @param msg mensagem a ser adicionada
     */
	public void retorno(String msg) {
		// Appends at the tail, so messages are read back in arrival order; the queue rejects a
		// null msg with NullPointerException.
		retornos.add(msg);
	}
}
