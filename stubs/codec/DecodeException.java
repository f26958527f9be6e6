// Stands in for BidMachine's repackaged media3 subtitle decoder exception under the name the code uses.
package codec;

public class DecodeException extends decoding.TimedDecoderException {
    public DecodeException(String message) {
        super(message);
    }
}
