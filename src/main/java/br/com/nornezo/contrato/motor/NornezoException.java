/*
 * Checked exception that carries a list of Mensagem objects instead of a single text. check
 * inspects a dependency tree and, when it has children, throws with the list that map builds. map
 * makes one Mensagem per child, copying its code and text and attaching its fields as name/value
 * pairs from toPair.
 */
package br.com.nornezo.contrato.motor;

import br.com.nornezo.contrato.data.DependenciaJson;
import br.com.nornezo.contrato.modulo.NornezoTipo;
import br.com.nornezo.contrato.web.Mensagem;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.lang.Nullable;

import util.Pair;

public class NornezoException extends Exception {

	private final List<Mensagem> mensagens;

	public NornezoException( List<Mensagem> mensagens ) {
		this.mensagens = mensagens;
	}
	
	public NornezoException( Mensagem mensagem ) {
		this(Collections.singletonList(mensagem));
	}
	
	/**
	 * Flattens the children of every NornezoTipo key into one list, in the map's iteration order
	 * and then each list's order; an empty map gives an empty list.
	 */
	public static List<Mensagem> map( Map<NornezoTipo, List<DependenciaJson>> filhos ) {
		
		List<Mensagem> retornos = new LinkedList<Mensagem>();
		
		filhos.forEach((chave, filhosNos) -> {
			
			filhosNos.forEach( filho -> {
				
				retornos.add(
					new Mensagem(
							filho.getMensagem().getCodigo(),
							filho.getMensagem().getMensagem(),
						toPair(filho)
					)
				);
				
			});
			
		});
		
		return retornos;
	}

	/**
	 * A null tree, null children or an empty children map passes silently, but a key holding only
	 * an empty list still throws, with an empty message list.
	 */
	public static void check(@Nullable DependenciaJson tree) throws NornezoException {
		
		if ( tree != null && tree.getFilhos() != null && tree.getFilhos().size() > 0 ) {
			throw new NornezoException( map(tree.getFilhos()) );
		}
	}
	
	/**
	 * Builds a fixed array of ten pairs through an unchecked cast from a wildcard array, because
	 * Java cannot create generic arrays directly.
	 */
	public static Pair<String, Object>[] toPair( DependenciaJson dependencia ) {
		
		return (Pair<String, Object>[]) new Pair<?,?>[]{
				new Pair<String, Object>("id", dependencia.getId()),
				new Pair<String, Object>("descricao", dependencia.getDescricao()),
				new Pair<String, Object>("objeto", dependencia.getObjeto()),
				new Pair<String, Object>("categoria", dependencia.getCategoria()),
				new Pair<String, Object>("idVertical", dependencia.getIdVertical()),
				new Pair<String, Object>("idAplicacao", dependencia.getIdAplicacao()),
				new Pair<String, Object>("aplicacaoDescricao", dependencia.getAplicacaoDescricao()),
				new Pair<String, Object>("contextoDescricao", dependencia.getContextoDescricao()),
				new Pair<String, Object>("idContexto", dependencia.getIdContexto()),
				new Pair<String, Object>("arvore", dependencia.getArvore())
		};
	}
	
	public List<Mensagem> getMensagens() {
		return mensagens;
	}
}
