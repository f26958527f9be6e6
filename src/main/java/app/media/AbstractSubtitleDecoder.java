/*
 * Base for subtitle decoders that run on BaseDecoder with two input and two output buffers. A
 * subclass implements decodeSubtitle to turn raw bytes into a CueSource. decode casts the pooled
 * buffers and passes the input's backing array and limit to decodeSubtitle. It then stores the
 * result in the output buffer together with the input's time and subsample offset. A decode
 * failure is returned, not thrown.
 */
package app.media;

import java.nio.ByteBuffer;

import ads2.AdHelpersKt;
import decoder.BaseDecoder;
import decoder.InputBuffer;
import decoder.OutputBuffer;

/**
 * A base class for {@link SubtitleDecoder} implementations.
 */
public abstract class AbstractSubtitleDecoder
        extends BaseDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException>
        implements SubtitleDecoder {

    /**
     * Creates a new instance.
     */
    public AbstractSubtitleDecoder() {
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
        int numInputBuffers = availableInputBufferCount;
        InputBuffer[] inputBuffers = availableInputBuffers;
        // Right after construction, all input buffers must still be in the available pool before
        // each one is sized.
        AdHelpersKt.checkState(numInputBuffers == inputBuffers.length);
        for (InputBuffer inputBuffer : inputBuffers) {
            // Each input buffer gets room for 1024 before its first use.
            inputBuffer.ensureCapacity(1024);
        }
    }

    /**
     * Position changes are ignored. Time mapping is done by the offset that each output buffer
     * stores.
     */
    @Override
    public final void setPositionUs(long positionUs) {
        // Do nothing.
    }

    public abstract CueSource decodeSubtitle(byte[] data, int size, boolean reset) throws SubtitleDecoderException;

    @Override
    public final SubtitleDecoderException decode(
            InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset) {
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
        SubtitleOutputBuffer subtitleOutputBuffer = (SubtitleOutputBuffer) outputBuffer;
        try {
            ByteBuffer inputData = subtitleInputBuffer.data;
            // The whole backing array is passed with limit as the length, so decodeSubtitle must
            // read only the first size bytes. array() needs a heap-backed buffer.
            CueSource subtitle = decodeSubtitle(inputData.array(), inputData.limit(), reset);
            subtitleOutputBuffer.setContent(subtitleInputBuffer.timeUs, subtitle, subtitleInputBuffer.subsampleOffsetUs);
            // Clears the highest flag bit.
            subtitleOutputBuffer.flags &= 0x7fffffff;
            return null;
        } catch (SubtitleDecoderException e) {
            // Only SubtitleDecoderException is turned into a return value. Any other exception
            // propagates.
            return e;
        }
    }
}
