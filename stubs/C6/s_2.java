// Stands in for a future class of BidMachine's repackaged libraries.
package C6;

public class s_2 {
}
