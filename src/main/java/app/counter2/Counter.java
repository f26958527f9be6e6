/*
 * Adds a public, mutable long count to a BaseEntry built from an int.
 */
package app.counter2;

import core.BaseEntry;

public final class Counter extends BaseEntry {

    public long count;

    public Counter(int k) {
        super(k);
    }

}
