// Stands in for a transform function that merged SDK lambdas implement (origin not named in the code).
package transform;

public interface Transformer {
    Object apply(Object value);
    interface Step { Object apply(Object value); }
}
