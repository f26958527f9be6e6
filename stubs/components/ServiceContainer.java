// Stands in for Firebase components' ComponentContainer under the name merged lambdas use.
package components;

public interface ServiceContainer {
    <T> T get(QualifiedKey<T> key);
}
