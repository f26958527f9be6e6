// Stands in for the BidMachine SDK's Media3 copy class (R8-renamed exoplayer internal B) and its factory.
package io.bidmachine.media3.exoplayer;

public class B_2 {
    public interface a_2 {
        B_2 create(C_2 format, long elapsedRealtimeEpochOffsetMs);
    }
}
