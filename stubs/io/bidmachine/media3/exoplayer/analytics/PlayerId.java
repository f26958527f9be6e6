// Stands in for the BidMachine SDK's Media3 copy class PlayerId.
package io.bidmachine.media3.exoplayer.analytics;

public class PlayerId {
}
