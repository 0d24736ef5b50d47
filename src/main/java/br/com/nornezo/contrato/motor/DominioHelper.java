/*
 * Holds lookup tables, called domains, keyed by variable name, with separate caches for String
 * values and for Double values. load walks every schema property of an OpenAPI model that has
 * domains. It parses the values of DominioValor variables into the Double cache and copies all
 * others into the String cache. A lookup throws when the domain is absent. A missing key also
 * throws, unless unitario mode was chosen, which returns "" or 0 instead.
 */
package br.com.nornezo.contrato.motor;

import br.com.nornezo.contrato.data.TipoVariavel;
import br.com.nornezo.contrato.simple.openui.OpenAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class DominioHelper {

	private Map<String, Map<String, String>> cacheString = new HashMap<>();
	private Map<String, Map<String, Double>> cacheDouble = new HashMap<>();
	
	/**
	 * When true, a missing key inside an existing domain gives "" or 0d instead of an exception; a
	 * missing domain still throws.
	 */
	private Boolean unitario = false;
	
	public DominioHelper() {}

	public DominioHelper(Boolean unitario) {
		this.unitario = unitario;
	}
	
	public void putDouble(String dominio, Map<String, Double> data ) {
		cacheDouble.put(dominio, data);
	}
	
	public void putString(String dominio, Map<String, String> data ) {
		cacheString.put(dominio, data);
	}
	
	public String getString( String dominio, String key ) throws Exception {
		return getString(cacheString, dominio, key);
	}
	
	public Double getDouble( String dominio, String key ) throws Exception {
		return getDouble(cacheDouble, dominio, key);
	}
	
	public Map<String, String> getString( String dominio ) throws Exception {
		return get(cacheString, dominio);
	}
	
	public Map<String, Double> getDouble( String dominio ) throws Exception {
		return get(cacheDouble, dominio);
	}
	
	/**
	 * Serves both caches: a null entry means the domain was never put, so it throws with the
	 * domain name.
	 */
	private <T> Map<String, T> get(Map<String, Map<String, T>> map, String dominio) throws Exception {
		
		Map<String, T> cached = map.get(dominio);
		
		if ( cached == null ) {
			throw new Exception( String.format("Dominio nao existe. %s", dominio ));
		}
		
		return cached;
	}
	
	private String getString(Map<String, Map<String, String>> map, String dominio, String key) throws Exception {
		
		Map<String, String> cached = get(map, dominio);
		
		String rt = cached.get(key);
		
		if ( rt == null ) {
			
			if ( unitario ) {
				return "";
			} else {
				throw new Exception( String.format("Nao existe valor para esta chave. %s[\"%s]\"", dominio, key ));
			}
		}
		
		return rt;
	}
	
	private Double getDouble(Map<String, Map<String, Double>> map, String dominio, String key) throws Exception {
		
		Map<String, Double> cached = get(map, dominio);
		
		Double rt = cached.get(key);
		
		if ( rt == null ) {
			
			if ( unitario ) {
				return 0d;
			} else {
				throw new Exception( String.format("Nao existe valor para esta chave. %s[\"%s]\"", dominio, key ));
			}
		}
		
		return rt;
	}
	
	public static DominioHelper load( OpenAPI openAPI ) throws Exception {
		return load( openAPI, false );
	}
	
	public static DominioHelper load( OpenAPI openAPI, Boolean unitario ) throws Exception {
		return load( openAPI, new DominioHelper(unitario) );
	}
	
	/**
	 * Fills the given helper in place and returns it, so several models can be loaded into one
	 * helper; a later variable with the same name replaces the earlier table in the same cache.
	 */
	public static DominioHelper load( OpenAPI openAPI, DominioHelper dominio ) throws Exception {
		
		// Holds the name of the variable being read, so any failure is rethrown with it; it stays
		// "Dominio" if the failure comes before any property with domains.
		AtomicReference<String> message = new AtomicReference<>( "Dominio" );

		try {
			
			openAPI.getComponents().getSchemas().values()
					.forEach(schema -> schema.getProperties().values().forEach(variavel -> {

						if (variavel.getDominios() != null) {

							message.set(variavel.getName());

							if (TipoVariavel.DominioValor.toString().equals(variavel.getTipo())) {
								// Double.parseDouble throws on a non-numeric value, and the catch
								// below wraps that error; the merge function keeps the first
								// value, though keys taken from a map are already unique.
								dominio.putDouble(
										variavel.getName(),
										variavel.getDominios().entrySet().stream()
												.collect(Collectors.toMap(Map.Entry::getKey,
														entrada -> Double.parseDouble(entrada.getValue()),
														(value, merger) -> value, HashMap::new)));
							} else {
								dominio.putString(variavel.getName(), variavel.getDominios());
							}
						}
					}));
			return dominio;

		} catch (Throwable t) {
			throw new Exception( message.get(), t );
		}
	}
}
