// Stands in for BidMachine's repackaged media3 class SphericalGLSurfaceView.
package io.bidmachine.media3.exoplayer.video.spherical;

public class SphericalGLSurfaceView {
    public static void b(SphericalGLSurfaceView view, android.graphics.SurfaceTexture texture) {}
}
