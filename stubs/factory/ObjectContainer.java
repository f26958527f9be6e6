// Stands in for the SDK-internal container class that AppUtils.construct() creates; nothing reads it.
package factory;

public class ObjectContainer<T> {
}
