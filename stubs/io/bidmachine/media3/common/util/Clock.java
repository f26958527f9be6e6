// Stands in for the BidMachine SDK's Media3 copy class Clock.
package io.bidmachine.media3.common.util;

public interface Clock {
}
