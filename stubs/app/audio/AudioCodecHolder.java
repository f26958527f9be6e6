// Stands in for media3's audio renderer sink listener, which forwards codec errors to the renderer's listener.
package app.audio;

public class AudioCodecHolder {
    public interface AudioListener {
        void onAudioCodecError(Exception error);
    }

    public static class Owner {
        public AudioListener audioListener;
    }

    public static class Callback {
        public Owner outer;
    }

    public Callback callback;
}
