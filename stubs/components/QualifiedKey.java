// Stands in for Firebase components' Qualified key under the name merged lambdas use: a type with a qualifier annotation.
package components;

/**
 * Unlike Firebase's Qualified, defines no equals or hashCode, so keys match by identity.
 */
public final class QualifiedKey<T> {
    public final Class<?> qualifier;
    public final Class<? super T> type;

    public QualifiedKey(Class<?> qualifier, Class<? super T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
