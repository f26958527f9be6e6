// Stands in for a media3 audio-sink event relay (origin not named in the code): holds the renderer's audio-sink callback.
package audio;

public class AudioEventRelay {
    public renderer.AdListenerHolder.AudioSinkCallback callback;
}
