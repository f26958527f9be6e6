// Stands in for BidMachine's repackaged media3 decoder exception under the name the code uses.
package decoding;

public class TimedDecoderException extends Exception {
    public TimedDecoderException(String message) {
        super(message);
    }
}
