// Stands in for the BidMachine SDK class BidToken.
package io.bidmachine;

public class BidToken {
}
