// Stand-in for Media3's SimpleDecoder: the pools of input and output buffers that its subclasses fill, count and hand back under one lock.
package decoder;

import java.util.ArrayDeque;

public abstract class BaseDecoder<I extends InputBuffer, O extends OutputBuffer, E extends DecoderException>
        implements Decoder<I, O, E> {
    public final Object lock = new Object();
    public final ArrayDeque<I> queuedInputBuffers = new ArrayDeque<>();
    public final I[] availableInputBuffers;
    public int availableInputBufferCount;
    public final O[] availableOutputBuffers;
    public int availableOutputBufferCount;

    /**
     * Unlike SimpleDecoder, starts no decode thread; decode runs only if called directly.
     */
    protected BaseDecoder(I[] inputBuffers, O[] outputBuffers) {
        availableInputBuffers = inputBuffers;
        availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < availableInputBufferCount; i++) {
            availableInputBuffers[i] = createInputBuffer();
        }
        availableOutputBuffers = outputBuffers;
        availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < availableOutputBufferCount; i++) {
            availableOutputBuffers[i] = createOutputBuffer();
        }
    }

    protected abstract I createInputBuffer();

    protected abstract O createOutputBuffer();

    /** Decodes one input buffer into one output buffer; returns the failure instead of throwing. */
    protected abstract E decode(InputBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset);
}
