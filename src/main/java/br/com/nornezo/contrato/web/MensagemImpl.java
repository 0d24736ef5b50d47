/*
 * Catalogue of the messages the application returns, each with its own numeric code. Fixed
 * messages are shared static instances, and messages that need context are built per call by
 * factory methods that attach key/value parameters. Codes are distinct here, which matters because
 * DefaultResponse merges entries by code alone. A second message reusing a code would be folded
 * into the first one's text.
 */
package br.com.nornezo.contrato.web;

import br.com.nornezo.contrato.data.RegraJson;

import util.Pair;

public final class MensagemImpl {

    private MensagemImpl(){}

    /**
     * Shared instance: its parameter map is the same object on every use, and addMensagem appends
     * that same empty map reference to the response entry.
     */
    public static final Mensagem interno = new Mensagem(2, "Erro Interno");

    /**
     * Delegates with a null line, so the map still holds the key linha, mapped to null rather than
     * being absent.
     */
    public static Mensagem campoInvalido(String local){
        return campoInvalidoLinha(local, null);
    }

    public static Mensagem campoInvalidoLinha(String local, Integer linha){
        // Code 3 with two parameters; campoInvalido("nome") gives {campo=nome, linha=null}.
        return new Mensagem(3, "Campo Invalido", new Pair<String,Object>("campo",local),new Pair<String,Object>("linha",linha));
    }

    public static final Mensagem persistencia = new Mensagem(4, "Erro Interno de Persistencia");

    /**
     * Copies six fields of the rule into the map, with the documentation exposed under the key
     * erros. categoria must be non-null because toString is called on it.
     */
    public static Mensagem sintaxe(RegraJson regra) {
        return new Mensagem(6,"Erro de constru\u00e7\u00e3o de Regra",new Pair<String,Object>("idContexto",regra.getIdContexto())
                                                            ,new Pair<String,Object>("contextoDescricao",regra.getContextoDescricao())
                                                            ,new Pair<String,Object>("categoria",regra.getCategoria().toString())
                                                            ,new Pair<String,Object>("id",regra.getId())
                                                            ,new Pair<String,Object>("descricao",regra.getDescricao())
                                                            ,new Pair<String,Object>("erros",regra.getDocumentacao()));
    }

    public static Mensagem dependenciaFormula(String formula, String formulaDep){
        // The template has no format specifiers, so String.format returns it unchanged. formula
        // and formulaDep reach the client only through the formula and destino parameters.
        return new Mensagem(8, String.format("N\u00e3o \u00e9 permitido remover a f\u00f3rmula, pois a mesma est\u00e1 sendo utilizada em",formula,formulaDep),
                new Pair<String,Object>("formula",formula),new Pair<String,Object>("destino",formulaDep));
    }

    /**
     * The constants from here to code 16 are fixed texts with empty parameter maps.
     */
    public static final Mensagem codigoRetorno = new Mensagem(9, "C\u00f3digo de retorno deve ser \u00fanico dentro do contexto de execu\u00e7\u00e3o");
    public static final Mensagem finalizada  = new Mensagem(10, "N\u00e3o \u00e9 permitido remover objeto finalizado");
    public static final Mensagem regraVazia  = new Mensagem(11, "Regra vazia");
    public static final Mensagem montandoContexto  = new Mensagem(12, "Erro montando Contexto de Execucao");
    public static final Mensagem contextoVazio  = new Mensagem(13, "Contexto de Execucao Vazio");
    public static final Mensagem dominioInvalido = new Mensagem(14, "Existe algum dominio Invalido");
    public static final Mensagem internoRegra = new Mensagem(15, "Erro interno na construcao de Regra");
    public static final Mensagem zip = new Mensagem(16, "Erro interno de compactacao");
    /**
     * Built per call with no parameters, so the detail lives only in the text; a null msg becomes
     * the word null through string concatenation.
     */
    public static Mensagem motor(String msg){
        return new Mensagem(17, "Erro interno do motor: " + msg);
    }
    public static final Mensagem naoExistemRegras = new Mensagem(18, "Nao existem Regras no motor");

    /**
     * Code 19 shares its text with code 8 but identifies the dependent rule by id, descricao and
     * categoria, so the two stay separate entries after merging.
     */
    public static Mensagem dependenciaFormulaRegra(String formula, Long idRegra, String descricao, String categoria){
        return new Mensagem(19, "N\u00e3o \u00e9 permitido remover a f\u00f3rmula, pois a mesma est\u00e1 sendo utilizada em",
                new Pair<String,Object>("formula",formula),
                new Pair<String,Object>("id",idRegra),
                new Pair<String,Object>("descricao",descricao),
                new Pair<String,Object>("categoria",categoria));
    }

    /**
     * Codes 20 to 43 are fixed messages about rule building and about deletions or changes blocked
     * by existing associations.
     */
    public static final Mensagem stackCiclico = new Mensagem(20, "Erro na constru\u00e7\u00e3o da Regra. Verifique a exist\u00eancia de referencias ciclicas na aplica\u00e7\u00e3o");

    public static final Mensagem buildNaoFinalizada = new Mensagem(21, "N\u00e3o \u00e9 poss\u00edvel construir pois existem regras n\u00e3o finalizadas");

    public static final  Mensagem deleteVerticalVariavel = new Mensagem(22, "N\u00e3o \u00e9 permitido remover a vertical, pois a mesma possui vari\u00e1veis associadas");

    public static final Mensagem deleteVerticalAplicacao = new Mensagem(23,  "N\u00e3o \u00e9 permitido remover a vertical, pois a mesma possui aplica\u00e7\u00f5es associadas");

    public static final Mensagem deleteVerticalRegra = new Mensagem(24,  "N\u00e3o \u00e9 permitido remover a vertical, pois a mesma possui regras associadas");

    public static final Mensagem deleteAplicacaoRegra = new Mensagem(25, "N\u00e3o \u00e9 permitido remover a aplica\u00e7\u00e3o, pois a mesma possui regras associados");

    public static final Mensagem deleteAplicacaoContexto = new Mensagem(26, "N\u00e3o \u00e9 permitido remover a aplica\u00e7\u00e3o, pois a mesma possui contextos de execu\u00e7\u00e3o associados");

    public static final Mensagem deleteContextoRegra = new Mensagem(27,  "N\u00e3o \u00e9 permitido remover o contexto de execu\u00e7\u00e3o, pois o mesmo possui regras associadas");

    public static final Mensagem deleteContextoVariavel = new Mensagem(28, "N\u00e3o \u00e9 permitido remover o contexto de execu\u00e7\u00e3o, pois o mesmo possui vari\u00e1veis associadas");

    public static final Mensagem deleteContextoCalculo = new Mensagem(29,   "N\u00e3o \u00e9 permitido remover o contexto de execu\u00e7\u00e3o, pois o mesmo possui regras de c\u00e1lculo associadas");

    public  static final Mensagem deleteContextoManual = new Mensagem(30,  "N\u00e3o \u00e9 permitido remover o contexto de execu\u00e7\u00e3o, pois o mesmo possui procedimentos associadas");

    public static final Mensagem deleteContextoTabela = new Mensagem(31,   "N\u00e3o \u00e9 permitido remover o contexto de execu\u00e7\u00e3o, pois o mesmo possui tabelas de decis\u00e3o associadas");

    /**
     * Several texts from here end in a preposition, with no parameter to complete them inside the
     * message itself.
     */
    public static final Mensagem deleteRegra = new Mensagem(32, "N\u00e3o \u00e9 permitido remover a regra, pois a mesma \u00e9 subregra de");

    public static final Mensagem deleteRegraCalculo = new Mensagem(33, "N\u00e3o \u00e9 permitido remover a regra de c\u00e1lculo, pois existem f\u00f3rmulas da mesma sendo utilizadas em");

    public static final Mensagem deleteRegraTabela = new Mensagem(34, "N\u00e3o \u00e9 permitido remover a tabela de decis\u00e3o, pois existem resultados da mesma sendo utilizadas em");

     public static final Mensagem alterarTipoAtributo = new Mensagem(35, "N\u00e3o \u00e9 permitido alterar o tipo do atributo da vari\u00e1vel, pois o mesmo est\u00e1 sendo utilizados em");

    public static final Mensagem desassociarContextoVariavel = new Mensagem(36, "N\u00e3o \u00e9 permitido desassociar vari\u00e1vel do contexto de execu\u00e7\u00e3o, pois a mesma est\u00e1 sendo utilizada em");

    public static final Mensagem deleteDominio = new Mensagem(37, "N\u00e3o \u00e9 permitido remover a ocorr\u00eancia do dom\u00ednio, pois a mesma \u00e9 utilizada em");

    public static final Mensagem deleteDominioValor = new Mensagem(38, "N\u00e3o \u00e9 permitido remover a ocorr\u00eancia do dom\u00ednio de valor, pois a mesma \u00e9 utilizada em");

    public static final Mensagem alterarTipoAtributoPublicar = new Mensagem(39, "N\u00e3o \u00e9 permitido desassociar exposi\u00e7\u00e3o da vari\u00e1vel no contexto de execu\u00e7\u00e3o, pois a mesma est\u00e1 sendo utilizada em");

    public static final Mensagem deleteVariavelAtributo = new Mensagem(40, "N\u00e3o \u00e9 permitido remover atributo da vari\u00e1vel, pois o mesmo est\u00e1 sendo utilizados em");

    public static final Mensagem deleteVariavel = new Mensagem(41, "N\u00e3o \u00e9 permitido remover a vari\u00e1vel, pois a mesma est\u00e1 associada a");

    public static final Mensagem alterarTipo = new Mensagem(42, "N\u00e3o \u00e9 permitido alterar o tipo da vari\u00e1vel, pois a mesma est\u00e1 associada a");

    public static final Mensagem contextoUnico = new Mensagem(43, "Contexto de execu\u00e7\u00e3o deve ser \u00fanico por aplica\u00e7\u00e3o");

    /**
     * Carries the conflicting internal name as the nomeInterno parameter, so each offending name
     * becomes a separate map under one merged code-44 entry.
     */
    public static Mensagem complexoAtributoUnico(String nomeInterno){
        return new Mensagem(44, "N\u00e3o \u00e9 permitido que um tipo complexo tenha mais de um atributo com o mesmo nome", new Pair<String,Object>("nomeInterno",nomeInterno));
    }

    public static final Mensagem variavelVerticalUnico = new Mensagem(45, "N\u00e3o \u00e9 permitido que uma vari\u00e1vel, dentro de uma vertical de neg\u00f3cio, tenha o mesmo nome");

    public static final Mensagem alterarInternoAtributo = new Mensagem(46, "N\u00e3o \u00e9 permitido alterar o nome interno do atributo da vari\u00e1vel, pois o mesmo est\u00e1 sendo utilizado em");

    public static final Mensagem alterarInterno = new Mensagem(47, "N\u00e3o \u00e9 permitido alterar o nome interno da vari\u00e1vel, pois o mesmo est\u00e1 sendo utilizado em");

    /**
     * The fixed messages continue up to code 53, with the empty-rule variants for calculation,
     * decision and procedure at 51 to 53.
     */
    public static final Mensagem configuracoesMotorGerado = new Mensagem(48, "Erro escrevendo configura\u00e7\u00f5es do motor gerado");

    public static final Mensagem deleteVariavelAtributoRelacionado = new Mensagem(49, "N\u00e3o \u00e9 permitido remover a vari\u00e1vel, pois existem atributos da vari\u00e1vel sendo utilizados em");

    public static final Mensagem desassociarContextoVariavelAtributo = new Mensagem(50, "N\u00e3o \u00e9 permitido desassociar vari\u00e1vel do contexto de execu\u00e7\u00e3o, pois um atributo da mesma est\u00e1 sendo utilizada em");

    public static final Mensagem regraVaziaCalculo  = new Mensagem(51, "Calculo vazio");

    public static final Mensagem regraVaziaDecisao  = new Mensagem(52, "Decisao vazia");

    public static final Mensagem regraVaziaManual  = new Mensagem(53, "Procedimento vazio");

}
