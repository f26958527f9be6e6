// Stands in for androidx.collection's ArraySet as appcompat's delegate registry holds it.
package collection;

public class WeakRefList<T> extends java.util.ArrayList<T> {
    public class EntryIterator implements WeakRefIterator { private int index; public boolean hasNext() { return index < size(); } public Object next() { return get(index++); } }
}
