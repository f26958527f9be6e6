// Stands in for a media player's listener holder a merged lambda reaches (origin not named in the code).
package session;

public class AdSession {
    public final Handler handler = new Handler();
    public final Listener listener = new Listener();
    public static class Listener { public final Outer outer = new Outer(); }
    public static class Outer { public final RequestHandler requestHandler = new RequestHandler(); public final VideoListener videoListener = new VideoListener(); }
    public static class RequestHandler { public void handle(requests.AdRequestItem request) {} }
    public static class Handler { public final Player outer = new Player(); }
    public static class Player { public SizeInfo sizeInfo; public final Listeners listeners = new Listeners(); }
    public static class Listeners { public void sendEvent(int eventFlag, Object event) {} }
    public static class VideoListener { public void onVideoDecoderReleased(String decoderName) {} }
}
