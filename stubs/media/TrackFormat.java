// Stands in for Media3's Format (R8-renamed, as media.TrackFormat).
package media;

public class TrackFormat {
}
