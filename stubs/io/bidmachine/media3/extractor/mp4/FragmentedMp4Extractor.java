// Stands in for the BidMachine SDK's Media3 copy class FragmentedMp4Extractor: tracks are kept as read.
package io.bidmachine.media3.extractor.mp4;

public class FragmentedMp4Extractor {
    public Track modifyTrack(Track track) {
        return track;
    }
}
