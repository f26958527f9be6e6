// Stands in for a repackaged SDK converter type under the name merged lambdas use.
package tasks;

public interface Converter {
    Object apply(Object input);
}
