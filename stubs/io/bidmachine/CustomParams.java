// Stands in for the BidMachine SDK class CustomParams.
package io.bidmachine;

public class CustomParams {
}
