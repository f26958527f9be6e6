// Stands in for the BidMachine SDK's Media3 copy class Metadata.
package io.bidmachine.media3.common;

public class Metadata {
}
