package app.media;

import decoder.Decoder;

public interface SubtitleDecoder extends Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {

    /**
     * AbstractSubtitleDecoder ignores this call.
     */
    void setPositionUs(long positionUs);

    /** Receives the cues that a decoder produces. */
    interface Output {
        void onCues(io.bidmachine.media3.extractor.text.CuesWithTiming cues);
    }
}
