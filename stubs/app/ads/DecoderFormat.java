// Stands in for BidMachine's repackaged media3 Subtitle that a subtitle decoder outputs.
package app.ads;

public interface DecoderFormat {
}
