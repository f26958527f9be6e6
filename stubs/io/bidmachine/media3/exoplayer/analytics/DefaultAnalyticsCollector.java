// Stands in for BidMachine's repackaged media3 class DefaultAnalyticsCollector.
package io.bidmachine.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public final io.bidmachine.media3.common.util.Clock clock;

    public DefaultAnalyticsCollector(io.bidmachine.media3.common.util.Clock clock) {
        this.clock = clock;
    }

    public static void o(AnalyticsListener.EventTime time, io.bidmachine.media3.common.Tracks tracks, AnalyticsListener listener) {}
    public static void F(AnalyticsListener.EventTime time, io.bidmachine.media3.common.VideoSize size, AnalyticsListener listener) {}
    public static void f(AnalyticsListener.EventTime time, io.bidmachine.media3.exoplayer.DecoderCounters counters, AnalyticsListener listener) {}
    public static void w(AnalyticsListener.EventTime time, String value, AnalyticsListener listener) {}
    public static void A(AnalyticsListener.EventTime time, io.bidmachine.media3.common.PlaybackException error, AnalyticsListener listener) {}
    public static void Q(AnalyticsListener.EventTime time, io.bidmachine.media3.exoplayer.source.MediaLoadData data, AnalyticsListener listener) {}
    public static void D(AnalyticsListener.EventTime time, io.bidmachine.media3.common.PlaybackParameters parameters, AnalyticsListener listener) {}
    public static void K(AnalyticsListener.EventTime time, AnalyticsListener listener) {}
    public static void y(DefaultAnalyticsCollector collector) {}
    public static void g0(AnalyticsListener.EventTime time, AnalyticsListener listener) {}
    public static void O(AnalyticsListener.EventTime time, AnalyticsListener listener) {}
    public static void r0(AnalyticsListener.EventTime time, io.bidmachine.media3.exoplayer.DecoderCounters counters, AnalyticsListener listener) {}
    public static void Y(AnalyticsListener.EventTime time, io.bidmachine.media3.common.DeviceInfo info, AnalyticsListener listener) {}
}
