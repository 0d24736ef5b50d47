/*
 * Defines the shared base of every rule-expression term: a sequencia, an operador and a tipo
 * discriminator. Jackson and Swagger both use tipo to tell the ten subclasses apart. Each subclass
 * here whose constructor takes a sequencia passes its own RegraExpressaoTipo constant to the
 * three-argument constructor below. A term built any other way has no tipo until setTipo is
 * called, by code or by Jackson while reading.
 */
package br.com.nornezo.contrato.regra;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Jackson picks the subclass from the "tipo" property. Because it is EXISTING_PROPERTY, the
 * written "tipo" comes from the tipo field itself, so that field must hold the name of the
 * matching subtype. visible is true, so on reading the value also reaches setTipo and an
 * expression read from JSON is written back with its tipo.
 */
@JsonTypeInfo(  
        use = JsonTypeInfo.Id.NAME,  
        property = "tipo",  
        visible = true,
        include = JsonTypeInfo.As.EXISTING_PROPERTY)  
@JsonSubTypes({  
        // Each name here equals one RegraExpressaoTipo constant, ten in all, and the ApiModel
        // subTypes list the same ten classes, so a new subtype needs an entry in all three places.
        @JsonSubTypes.Type(value = RegraExpressaoConstanteJson.class, name = "constante"),  
        @JsonSubTypes.Type(value = RegraExpressaoConstanteListaJson.class, name = "constanteLista"),  
        @JsonSubTypes.Type(value = RegraExpressaoVariavelJson.class, name = "variavel"),
        @JsonSubTypes.Type(value = RegraExpressaoDominioJson.class, name = "dominio"),  
        @JsonSubTypes.Type(value = RegraExpressaoDominioListaJson.class, name = "dominioLista"),  
        @JsonSubTypes.Type(value = RegraExpressaoCalculoJson.class, name = "calculo"),
        @JsonSubTypes.Type(value = RegraExpressaoRegraJson.class, name = "regra"),
        @JsonSubTypes.Type(value = RegraExpressaoDiaJson.class, name = "dia"),
        @JsonSubTypes.Type(value = RegraExpressaoSeJson.class, name = "se"),
        @JsonSubTypes.Type(value = RegraExpressaoAgruparJson.class, name = "agrupar")
})  
@ApiModel(
    subTypes = {
            RegraExpressaoConstanteJson.class, 
            RegraExpressaoConstanteListaJson.class, 
            RegraExpressaoVariavelJson.class, 
            RegraExpressaoDominioJson.class,  
            RegraExpressaoDominioListaJson.class,  
            RegraExpressaoCalculoJson.class,
            RegraExpressaoRegraJson.class,
            RegraExpressaoDiaJson.class,
            RegraExpressaoSeJson.class,
            RegraExpressaoAgruparJson.class
    },
    discriminator = "tipo"
)
public class RegraExpressaoJson {

    @ApiModelProperty(required=true)
    private Integer sequencia;
    // The only shared field not marked required, so a term may arrive without an operador.
    private RegraExpressaoOperador operador;
    // The notes only list the subtype model names for the docs; the accepted values come from
    // RegraExpressaoTipo.
    @ApiModelProperty(
        required=true,
        notes ="#RegraExpressaoConstanteJson" + "<br/>" +
                "#RegraExpressaoConstanteListaJson" + "<br/>" +
                "#RegraExpressaoVariavelJson" + "<br/>" +
                "#RegraExpressaoDominioJson" + "<br/>" +
                "#RegraExpressaoDominioListaJson" + "<br/>" +
                "#RegraExpressaoCalculoJson" + "<br/>" +
                "#RegraExpressaoRegraJson" + "<br/>" +
                "#RegraExpressaoDiaJson" + "<br/>" +
                "#RegraExpressaoSeJson" + "<br/>" +
                "#RegraExpressaoAgruparJson"
    )
    private RegraExpressaoTipo tipo;
    
    public Integer getSequencia() {
        return sequencia;
    }
    public RegraExpressaoOperador getOperador() {
        return operador;
    }
    public RegraExpressaoTipo getTipo() {
        return tipo;
    }
    
    public void setSequencia(Integer sequencia) {
        this.sequencia = sequencia;
    }
    public void setOperador(RegraExpressaoOperador operador) {
        this.operador = operador;
    }
    // Jackson also calls this while reading, because the type info is visible, so tipo ends up
    // equal to the subtype name found in the JSON.
    public void setTipo(RegraExpressaoTipo tipo) {
        this.tipo = tipo;
    }
    
    // Every subclass no-argument constructor reaches this one, which is how Jackson builds each
    // subtype.
    public RegraExpressaoJson() {
        
    }
    
    // Nothing checks that tipo matches the runtime class; callers must pass the subtype's own
    // constant or the written JSON will name another subtype.
    public RegraExpressaoJson(Integer sequencia, RegraExpressaoOperador operador,
            RegraExpressaoTipo tipo) {
        this.sequencia = sequencia;
        this.operador = operador;
        this.tipo = tipo;
    }
    
}
