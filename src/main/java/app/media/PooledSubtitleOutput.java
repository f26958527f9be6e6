package app.media;

import decoder.BaseDecoder;

public final class PooledSubtitleOutput extends SubtitleOutputBuffer {

    public final AbstractSubtitleDecoder parent;

    public PooledSubtitleOutput(AbstractSubtitleDecoder parent) {
        this.parent = parent;
    }

    @Override
    public final void release() {
        BaseDecoder owner = this.parent;
        // Returns this buffer to the decoder's pool and wakes the decoder if input is waiting.
        synchronized (owner.lock) {
            // Clears the old flags and subtitle so a pooled buffer carries no previous content
            // into its next use.
            flags = 0;
            subtitle = null;
            // Post-increment stores the buffer in the first free slot, then counts it; a count of
            // 1 stores at index 1 and becomes 2.
            int index = owner.availableOutputBufferCount++;
            owner.availableOutputBuffers[index] = this;
            if (!owner.queuedInputBuffers.isEmpty() && owner.availableOutputBufferCount > 0) {
                owner.lock.notify();
            }
        }
    }
}
