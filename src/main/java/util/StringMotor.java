/*
 * Text helpers for the engine: turning free text into identifiers, collecting formula and variable
 * names from expressions, and rewriting delimited segments, such as dotted paths into getter
 * chains.
 */
package util;

import java.text.Normalizer;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Metodos de Uteis das Strings do Motor
 */
public final class StringMotor {

  private StringMotor() {
    //. classe de metodos utilitarios estaticos
  }

  public static String getNomeInterno(String nomeInterno) {
    return getNomeInterno(nomeInterno, false);
  }

  /**
   * Accents are stripped first, then leading non-letters and every non-alphanumeric character are
   * removed, e.g. "  1ção Total" becomes "caoTotal"; null gives "".
   */
  public static String getNomeInterno(String nomeInterno, boolean primeiroMaiusculo) {
    if (nomeInterno == null) return "";
    String retorno = removeAcentos(nomeInterno);
    retorno = retorno.replaceAll("(^[^a-zA-Z]+|[^a-zA-Z0-9])", "");
    if (retorno.isEmpty()) return retorno;
    if (primeiroMaiusculo) {
      return retorno.substring(0, 1).toUpperCase() + retorno.substring(1);
    }
    retorno = retorno.substring(0, 1).toLowerCase() + retorno.substring(1);
    return retorno.replaceAll("(^[^a-z]+|[^a-zA-Z0-9])", "");
  }

  /**
   * Each name is the last word before a "()", so "a + soma() * b" yields {"soma"}.
   */
  public static Set<String> pegarFormulas(String conteudo) {
    List<String> retornos = new LinkedList<>();

    // The appended ";" makes the text after the last "()" end in a separator, so its last word is
    // empty and dropped, as " * b;" becomes " b " and yields "".
    String[] formulas = (conteudo + ";").split("\\(\\)");
    for (String formula : formulas) {
      String atual = formula.replaceAll("(^[^a-z]+|[^a-zA-Z0-9])", " ");
      try {
        atual = atual.substring(atual.lastIndexOf(" ") + 1);
      } catch (Exception ignored) {
      }
      if (!atual.trim().isEmpty()) {
        retornos.add(atual);
      }
    }
    return new HashSet<>(retornos);
  }

  public static Set<String> pegarVariaveis(String arvore) {
    List<String> retornos = new LinkedList<>();

    // The leading ";" keeps text before the first marker in element 0, which the loop skips;
    // "$variavel{nome[0]}" yields "nome".
    String[] variaveis = (";" + arvore + ";").split("\\$variavel\\{");
    if (variaveis.length > 1) {
      for (int i = 1; i < variaveis.length; i++) {
        if (variaveis[i].contains("}")) {
          String atual = retirarColchetes(variaveis[i].split("\\}")[0]);
          if (!atual.trim().isEmpty()) {
            retornos.add(atual);
          }
        }
      }
    }
    return new HashSet<>(retornos);
  }

  public static String retirarColchetes(String arvore) {
    return arvore.split("\\[")[0];
  }

  public static String removeAcentos(String string) {
    String retorno;

    if (string == null) {
      retorno = null;
    } else {
      //Remove os acentos da String
      retorno = Normalizer.normalize(string, Normalizer.Form.NFD);

      // Remove os desenhos
      retorno = retorno.replaceAll("[^\\p{ASCII}]", "");

    }
    return retorno;
  }

  /**
   * Each dotted path becomes a getter chain: "x.itens[0]" gives "x.getItens()[0]", while an empty
   * index as in "x.itens[]" is dropped, giving "x.getItens()".
   */
  public static String replaceAllGetter(String string, String first, String second) throws RuntimeException {
    return replaceAll(string, first, second, variavel -> {
      StringBuilder retorno = new StringBuilder();
      String[] params = variavel.split("\\.");

      retorno.append(params[0]);
      for (int i = 1; i < params.length; i++) {
        retorno.append(".get");
        retorno.append(params[i].substring(0,1).toUpperCase());
        String[] array = params[i].substring(1).split("\\[");
        retorno.append(array[0]);
        retorno.append("()");
        if (array.length > 1 && !array[1].startsWith("]")) {
          retorno.append("[");
          retorno.append(array[1]);
        }
      }

      return retorno.toString();
    });
  }

  public static String replaceAll(String string, String first, String second) throws RuntimeException {
    return replaceAll(string, first, second, variavel -> variavel);
  }

  /**
   * Each pass rewrites the first occurrence of first, so output from item that contains first is
   * rewritten again.
   */
  public static String replaceAll(String string, String first, String second, Function<String, String> item) throws RuntimeException {
    try {
      String retorno = string;
      while (retorno.contains(first)) {
        int ini = retorno.indexOf(first);
        int pos = retorno.indexOf(second, ini);
        // Only one character is skipped at pos, so second is expected to be one character. A
        // missing second makes pos -1, and the substring throws, giving the RuntimeException
        // below.
        retorno = retorno.substring(0, ini) + item.apply(retorno.substring(ini + first.length(), pos)) + retorno.substring(pos + 1);
      }
      return retorno;
    } catch (Throwable e) {
      throw new RuntimeException("replaceAll(): " + first);
    }
  }

}
