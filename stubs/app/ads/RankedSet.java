// Stands in for a BidMachine ranked set (origin not named in the code): its items carry a rank.
package app.ads;

public class RankedSet {
    public static class Item { public int rank; }
}
