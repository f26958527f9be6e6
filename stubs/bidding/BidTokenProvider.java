// Stands in for the Vungle SDK bid token encoder (named bidding.BidTokenProvider by the code).
package bidding;

public class BidTokenProvider {
}
