// Stands in for a value class of BidMachine's repackaged libraries.
package C6;

public class o_2 {
}
