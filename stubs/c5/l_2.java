// Stands in for an R8-renamed Media3 audio event dispatcher (c5.l): its listener chain ends in an audio renderer event listener.
package c5;

public class l_2 {
    public Owner b;

    public static class Owner {
        public Renderer this$0;
    }

    public static class Renderer {
        public AudioListener r;
    }

    public interface AudioListener {
        void onAudioDecoderReleased(String decoderName);
    }
}
