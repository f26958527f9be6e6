// Stands in for Firebase components' ComponentFactory under the name merged lambdas use.
package components;

public interface ServiceFactory {
    Object create(ServiceContainer container);
}
