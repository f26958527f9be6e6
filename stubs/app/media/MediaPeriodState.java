// Stands in for media3's Format as the codec scoring reads it (R8-renamed, as app.media.MediaPeriodState).
package app.media;

public class MediaPeriodState {
}
