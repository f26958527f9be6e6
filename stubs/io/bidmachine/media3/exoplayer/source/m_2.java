// Stands in for a BidMachine bundled media3 internal.
package io.bidmachine.media3.exoplayer.source;

public class m_2 {
    public static void d(m_2 owner, io.bidmachine.media3.extractor.SeekMap seekMap) {}
    public static void b(m_2 owner) {}
}
