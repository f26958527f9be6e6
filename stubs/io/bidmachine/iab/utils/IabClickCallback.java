// Stands in for the BidMachine SDK interface IabClickCallback.
package io.bidmachine.iab.utils;

public interface IabClickCallback {
}
