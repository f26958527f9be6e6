// Stands in for the BidMachine SDK's Media3 copy class TrackSelectionParameters.
package io.bidmachine.media3.common;

public class TrackSelectionParameters {
}
