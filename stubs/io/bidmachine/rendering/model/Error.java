// Stands in for the BidMachine rendering class Error.
package io.bidmachine.rendering.model;

public class Error {
}
