// Stands in for the BidMachine SDK's Media3 copy class Track (an mp4 track description).
package io.bidmachine.media3.extractor.mp4;

public class Track {
}
