// Stands in for an internal class of BidMachine's repackaged media3.
package io.bidmachine.media3.exoplayer.source;

public class m_2 {
    public static void b(m_2 owner) {}
}
