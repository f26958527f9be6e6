/*
 * Final class with no members, usable only as a type or an empty instance.
 */
package app.dispatch3;

public final class EmptyHolderA {
}
