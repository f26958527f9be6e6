// Stands in for BidMachine's repackaged media3 SphericalGLSurfaceView surface holder (origin named only by the code).
package surface;

public class SurfaceOwner {
    public android.view.Surface surface;
    public android.graphics.SurfaceTexture surfaceTexture;
    public final java.util.List<Listener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public interface Listener { void onSurfaceReleased(); }
}
