// Stands in for androidx.collection's ArraySet iterator as appcompat's delegate registry walks it.
package collection;

public interface WeakRefIterator extends java.util.Iterator {
}
