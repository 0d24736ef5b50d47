/*
 * Keeps one Execucao per context id, so each context's DRL is compiled at most once. get calls the
 * supplier only on a miss, under a lock on the map. remove drops the entry, so the next get builds
 * a new Execucao and compiles again from a fresh stream.
 */
package br.com.nornezo.nucleo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class MotorCache {

	private MotorCache() {
	}

	private static final Map<Long, Execucao> cache = new HashMap<>();

	public static Execucao get(Long idContexto, Supplier<ByteArrayOutputStream> drl) {

		synchronized (cache) {

			Execucao execucao = cache.get(idContexto);
			if (execucao == null) {
				execucao = new Execucao(drl.get());
				cache.put(idContexto, execucao);
			}

			return execucao;
		}
	}

	public static void remove(Long idContexto) {
		synchronized (cache) {
			cache.remove(idContexto);
		}
	}

}
