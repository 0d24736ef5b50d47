/*
 * Declares a generic audit contract for modules: vertical and rule ids, rule type, IP, start and
 * end times, and a converter with a model of its input type.
 */
package br.com.nornezo.contrato.modulo;

import java.time.LocalDateTime;
import java.util.function.Function;

public interface NornezoAuditoria extends NornezoModulo {
	public <T,R> void audit(Long idVertical , String tipoRegra, Long regraId, String ip, LocalDateTime start, LocalDateTime end, Function<T, R> converter , T model) throws Exception;
}
