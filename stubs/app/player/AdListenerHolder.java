// Stands in for a player's listener holder (R8-renamed Media3 internals, as app.player.AdListenerHolder): a binding reads its owner's playback state.
package app.player;

public class AdListenerHolder {
    public int playbackState;

    public static class ListenerBinding {
        public AdListenerHolder owner;
    }
}
