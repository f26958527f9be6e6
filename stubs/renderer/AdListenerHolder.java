// Stands in for BidMachine's repackaged media3 audio renderer (origin not named in the code): the event listener its audio-sink callback reports to.
package renderer;

public class AdListenerHolder {
    public Listener eventListener;
    public interface Listener { void onAudioSinkError(Exception error); }
    public static class AudioSinkCallback { public AdListenerHolder this$0; }
}
