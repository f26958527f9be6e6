// Stands in for the BidMachine SDK class AdsFormat.
package io.bidmachine;

public class AdsFormat {
}
