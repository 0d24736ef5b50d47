package br.com.nornezo.contrato.data;

import java.util.HashMap;
import java.util.Map;

/**
 * DE/PARA entre Java e Tipo de Variavel
 */
public final class TipoVariavelDEPARA {
	
	private TipoVariavelDEPARA() {
	}
		
	/**
	 * DE/PARA entre Tipos de Variavel Contrato e Java
	 */
	private final static Map<String, String> depara = new HashMap<>();
	static {
		// Keys must match the TipoVariavel constant names exactly, because lookup goes through
		// toString().
		depara.put("Texto", "String");
		depara.put("Numerico", "Long");
		depara.put("Decimal", "Double");
		depara.put("Data", "Date");
		depara.put("Dominio", "String");
		depara.put("DominioValor", "String");
	}
	public static String tipo(TipoVariavel tipoVariavel) {
		// Returns null for Complexo. A null argument throws NullPointerException.
		return tipo(tipoVariavel.toString());
	}
	public static String tipo(String tipoVariavel) {
		return depara.get(tipoVariavel);
	}
}
