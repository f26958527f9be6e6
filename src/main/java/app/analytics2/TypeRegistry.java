/*
 * Generic class whose only member is a static logger created through Logger2.forClass.
 */
package app.analytics2;

public final class TypeRegistry<ReturnValue, Task> {

    private static final Logger2 log = Logger2.forClass(TypeRegistry.class);
}
