/*
 * Builds a raw-typed PriorityQueue ordered by the given comparator. A null comparator gives
 * natural ordering.
 */
package app.compat2;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class PriorityQueueFactory {
    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }
}
