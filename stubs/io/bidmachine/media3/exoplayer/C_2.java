// Stands in for the BidMachine SDK's Media3 copy class (R8-renamed exoplayer internal C).
package io.bidmachine.media3.exoplayer;

public class C_2 {
}
