/*
 * Shared date and date-time format strings kept as constants; the DRL pattern writes the month
 * name in full, while the others use numeric months.
 */
package br.com.nornezo.contrato.modulo;

public interface NornezoDatePattern {

	public final static String DATE_PATTERN_DRL = "dd-MMMM-yyyy";
	public final static String DATE_PATTERN_JSON = "yyyy-MM-dd";
	public final static String DATE_PATTERN_JSON_HORAS = "yyyy-MM-dd HH:mm:ss";
	public final static String DATE_PATTERN = "dd/MM/yyyy";
	public final static String DATE_PATTERN_HORA = "dd/MM/yyyy HH:mm";
	public final static String DATE_PATTERN_MOTOR = "dd-MM-yyyy";
}
