/*
 * Decoder input buffer with a subsample time offset, which AbstractSubtitleDecoder copies to the
 * output buffer.
 */
package app.media;

import decoder.InputBuffer;

public class SubtitleInputBuffer extends InputBuffer {
    public long subsampleOffsetUs;

    public SubtitleInputBuffer() {
        super(1);
    }
}
