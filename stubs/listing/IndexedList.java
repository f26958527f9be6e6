// Stands in for BidMachine's repackaged media3 sliding-percentile sample list (origin not named in the code): its samples carry an index.
package listing;

public class IndexedList {
    public static class Item { public int index; }
}
