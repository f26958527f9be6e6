// Stand-in for Media3's text Cue (one piece of subtitle text).
package app.media;

public final class Cue {
}
