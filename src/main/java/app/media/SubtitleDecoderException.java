/*
 * Exception for subtitle decoding failures, which AbstractSubtitleDecoder.decode catches and
 * returns. Its constructors pass a message, a cause or both to DecoderException.
 */
package app.media;

import decoder.DecoderException;

/**
 * Thrown when a {@link SubtitleDecoder} error occurs.
 */
public final class SubtitleDecoderException extends DecoderException {

    public SubtitleDecoderException(String message) {
        super(message);
    }

    public SubtitleDecoderException(String message, Throwable cause) {
        super(message, cause);
    }

    public SubtitleDecoderException(Throwable cause) {
        super(cause);
    }
}
