package app.media;

import decoder.Decoder;

public interface SubtitleDecoder extends Decoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {

    /**
     * AbstractSubtitleDecoder ignores this call.
     */
    void setPositionUs(long positionUs);
}
