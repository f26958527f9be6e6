// Stands in for the BidMachine SDK's Media3 copy class SimpleBasePlayer.
package io.bidmachine.media3.common;

public class SimpleBasePlayer {
    public static class State {}
    public static void L(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {}
    public static void S(State state, Player.Listener listener) {}
    public static void j(SimpleBasePlayer player, app.parse.ValueParser parser) {}
    public static void u(State state, Player.Listener listener) {}
    public static void g(State state, Player.Listener listener) {}
    public static void B(State state, Player.Listener listener) {}
    public static void p(State state, Player.Listener listener) {}
    public static void g0(MediaMetadata metadata, Player.Listener listener) {}
}
