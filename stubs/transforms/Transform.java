// Stands in for a transform function that merged SDK lambdas implement (origin not named in the code).
package transforms;

public interface Transform {
    Object apply(Object value);
}
