// Stands in for BidMachine's repackaged media3 Decoder interface under the name the code uses.
package decoding;

public interface TimedDecoder {
    Object dequeueInputBuffer() throws codec.DecodeException;

    void queueInputBuffer(TimedInputBuffer input) throws codec.DecodeException;

    TimedOutputBuffer dequeueOutputBuffer() throws TimedDecoderException;

    void flush();

    void release();

    void setPositionUs(long positionUs);
}
