/*
 * Pairs an input type and an output type with the transformer that converts resources between
 * them; every field is final and set once.
 */
package data.transform;

public final class TypeTransformerPair {

    public final Class<?> inputType;
    public final Class<?> outputType;
    public final Transformer transformer;

    public TypeTransformerPair(
            Class<?> inputType,
            Class<?> outputType,
            Transformer transformer) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.transformer = transformer;
    }
}
