// Stands in for the BidMachine SDK class BMError.
package io.bidmachine.utils;

public class BMError {
}
