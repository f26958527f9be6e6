// Stands in for a media3 internal handed to SimpleBasePlayer (R8-renamed into app.parse).
package app.parse;

public interface ValueParser {
}
