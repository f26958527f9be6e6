// Stands in for the BidMachine SDK's Media3 copy class (R8-renamed exoplayer internal w).
package io.bidmachine.media3.exoplayer;

public class w_2 {
    public static void a(w_2 player, ExoPlayerImplInternal.PlaybackInfoUpdate update) {}
    public static void t(I_2 info, io.bidmachine.media3.common.Player.Listener listener) {}
    public static void k(io.bidmachine.media3.common.TrackSelectionParameters parameters, io.bidmachine.media3.common.Player.Listener listener) {}
    public static void B(w_2 player, io.bidmachine.media3.common.Player.Listener listener, io.bidmachine.media3.common.FlagSet flags) {}
    public static void u(w_2 player, ExoPlayerImplInternal.PlaybackInfoUpdate update) {}
    public static void r(I_2 info, io.bidmachine.media3.common.Player.Listener listener) {}
    public static void g(w_2 player, io.bidmachine.media3.common.Player.Listener listener) {}
    public static void p(io.bidmachine.media3.common.MediaMetadata metadata, io.bidmachine.media3.common.Player.Listener listener) {}
    public static void c(I_2 info, io.bidmachine.media3.common.Player.Listener listener) {}
    public static void s(I_2 info, io.bidmachine.media3.common.Player.Listener listener) {}
    public static class d_2 {
        public static void c(io.bidmachine.media3.common.text.CueGroup cues, io.bidmachine.media3.common.Player.Listener listener) {}
        public static void f(io.bidmachine.media3.common.Metadata metadata, io.bidmachine.media3.common.Player.Listener listener) {}
        public static void h(d_2 owner, io.bidmachine.media3.common.Player.Listener listener) {}
    }
    public static void n(I_2 info, io.bidmachine.media3.common.Player.Listener listener) {}
    public static void m(io.bidmachine.media3.common.AudioAttributes attributes, io.bidmachine.media3.common.Player.Listener listener) {}
    public static void v(I_2 info, io.bidmachine.media3.common.Player.Listener listener) {}
}
