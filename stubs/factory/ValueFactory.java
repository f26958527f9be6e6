// Stand-in for the Dagger Factory repackaged in Firebase Performance: builds a value on get().
package factory;

public interface ValueFactory {
    Object get();
}
