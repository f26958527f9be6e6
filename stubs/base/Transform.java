// Stands in for a repackaged SDK function type under the name merged lambdas use.
package base;

public interface Transform {
    Object apply(Object input);
}
