// Stands in for media3's playback info handed to player listeners (R8-renamed, as app.media.MediaPeriodInfo).
package app.media;

public class MediaPeriodInfo {
    public final PeriodInfo periodInfo = new PeriodInfo();

    public static class PeriodInfo {
        public Object id;
    }
}
