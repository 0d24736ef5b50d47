package br.com.nornezo.nucleo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Resultado da tabela
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class RetornoTabelaResultado {
    
    /**
     * O valor formatado do resultado
     */
	private String resultado;
	
    /**
     * O valor re-formatado para implementar conversão, ou a própria coluna de resultado
     */
	private String saida;
	
    /**
     * A coluna responsável pelo retorno completo
     */
	private String grade;

}
