/*
 * Translates operator names into space-padded expression tokens through two static lookup maps
 * filled once at class load. oper gives the token for a single comparison, while lista gives a
 * second token only for entre and fora.
 */
package br.com.nornezo.contrato.regra;

import java.util.HashMap;
import java.util.Map;

public final class RegraExpressaoOperadorDEPARA {

    private RegraExpressaoOperadorDEPARA() {
        
    }
    
    /**
     * Declared before the static block, so both maps exist when it fills them.
     */
    private static final Map<String, String> depara = new HashMap<String, String>();
    private static final Map<String, String> deparaLista = new HashMap<String, String>();
    
    static {
        depara.put("igual", " == ");
        depara.put("diferente", " != ");
        depara.put("maior", " > ");
        depara.put("menor", " < ");
        depara.put("maiorIgual", " >= ");
        depara.put("menorIgual", " <= ");
        depara.put("entre", " == ");
        deparaLista.put("entre", " || ");
        depara.put("fora", " != ");
        deparaLista.put("fora", " && ");
        depara.put("atribuir", " := ");
    }
    
    /**
     * Goes through the enum's name, so maiorIgual gives " >= "; a null operator gives an empty
     * string.
     */
    public static String oper(RegraExpressaoOperador oper) {
        if (oper == null) {
            return "";
        }
        return RegraExpressaoOperadorDEPARA.oper(oper.toString());
    }
    
    public static String oper(String oper) {
        if (oper == null) {
            return "";
        }
        // A name with no entry returns null, not an empty string.
        return depara.get(oper);
    }
    
    public static String lista(RegraExpressaoOperador oper) {
        if (oper == null) {
            return "";
        }
        return RegraExpressaoOperadorDEPARA.lista(oper.toString());
    }
    
    public static String lista(String oper) {
        if (oper == null) {
            return "";
        }
        // Any name other than entre or fora returns null here.
        return deparaLista.get(oper);
    }
    
}
