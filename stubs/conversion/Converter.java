// Stands in for a conversion function that merged SDK lambdas implement (origin not named in the code).
package conversion;

public interface Converter {
    Object apply(Object value);
}
