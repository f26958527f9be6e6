// Stands in for BidMachine's IAB click callback.
package io.bidmachine.iab.utils;

public interface IabClickCallback {
}
