// Stands in for a mapping function that merged SDK lambdas implement (origin not named in the code).
package mapping;

public interface Mapper {
    Object apply(Object value);
}
