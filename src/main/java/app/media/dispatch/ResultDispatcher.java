/*
 * Gathers many unrelated single-method callbacks from media, ad, executor and event code into one
 * final class, so one instance can be passed wherever any of those interfaces is expected. Its
 * only state is an int chosen at construction and never changed. apply, execute, getScheduler and
 * invoke switch on it, while the extractor, cache-key, codec-score and lazy-value methods ignore
 * it and forward straight to library helpers. A kind that no branch names falls through to each
 * switch's default, so the caller must pass an object of the type that default casts to. Static
 * helpers for flag packing, type checks and string building sit alongside and use no instance
 * state.
 */
package app.media.dispatch;

import app.runnables.DependencyContainer;
import app.runnables.InstanceFactory;

import events.EventListener;

import mapping.Mapper;

import player.PlaybackStateListener;

import transform.Transformer;

import util.ConditionUtil;

import data.ConfigData;
import data.ServiceRequest;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.datasource.DataSpec;
import io.bidmachine.media3.datasource.cache.CacheKeyFactory;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.mp3.Mp3Extractor;
import io.bidmachine.media3.extractor.text.SubtitleParser;
import io.bidmachine.rendering.internal.view.f_2;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects the behaviour.
 */
public final class ResultDispatcher implements Mapper, InstanceFactory, ConditionUtil.Event, Transformer, Executable, CacheKeyFactory, MediaCodecUtil.f_2, ExtractorsFactory, io.bidmachine.util.Executable, LazyValue {

    /**
     * Final, so one instance keeps the same branch in every switching method for its whole life.
     */
    public final int kind;

    public ResultDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Sets kind to 8 whatever the arguments; in invoke that value takes its own branch.
     */
    public ResultDispatcher(int i, EventListener.EventInfo eventInfo, boolean z) {
        this.kind = 8;
    }

    /**
     * Sets kind to 9 whatever the arguments; no switch in this class names 9, so every switching
     * method takes its default branch.
     */
    public ResultDispatcher(EventListener.EventInfo eventInfo, ConfigData configData, ServiceRequest serviceRequest) {
        this.kind = 9;
    }

    /**
     * ORs the three values together and sets bit 128; e.g. (1, 2, 4) gives 128|2|1|4 = 135. Shared
     * bits are not added twice, so (1, 1, 0) gives 129.
     */
    public static int combineWithFlag(int i, int i2, int i3) {
        return 128 | i2 | i | i3;
    }

    // Accepts only the values 1 to 5 and returns them unchanged.
    public static int requireKnownType(int i) {
        // Any value outside the accepted range reaches throw null, which raises a
        // NullPointerException.
        switch (i) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw null;
        }
    }

    /**
     * Returns true for 1 and 2 and false for 3 and 4; any other value, such as 0 or 5, throws a
     * NullPointerException through throw null.
     */
    public static boolean isFirstOrSecond(int i) {
        if (i == 1 || i == 2) {
            return true;
        }
        if (i != 3) {
            if (i != 4) {
                throw null;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns true for 1 and 3 and false for 2 and 4; any other value throws a
     * NullPointerException through throw null.
     */
    public static boolean isFirstOrThird(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The number goes after the text even though it comes first in the parameters: (7, "id=")
     * gives "id=7".
     */
    public static String appendLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; (3, "a", "b")
     * holds "a3b".
     */
    public static StringBuilder builderWithLong(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0, 10, 12 and 16 each cast the argument to their own type; every other kind treats
        // it as a Bundle, so a mismatched argument fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                Cue cue = (Cue) obj;
                return cue.toBinderBasedBundle();
            case 10:
                v4_2 task = (v4_2) obj;
                return q2_2.x(task);
            case 12:
                v4_2 task2 = (v4_2) obj;
                return com.applovin.impl.sdk.ad.b_2.y(task2);
            case 16:
                TrackGroup trackGroup = (TrackGroup) obj;
                return TrackGroupArray.a(trackGroup);
            default:
                return TrackGroupArray.fromBundle((Bundle) obj);
        }
    }

    @Override // io.bidmachine.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return io.bidmachine.media3.datasource.cache.c_2.a(dataSpec);
    }

    /**
     * Returns the same extractor set for every kind; the other createExtractors overload and both
     * setters instead pass this instance on to helpers.
     */
    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        return Mp3Extractor.a();
    }

    @Override // io.bidmachine.Executable
    public void execute(Object obj) {
        // Only kind 13 reports a click to the callback; every other kind casts the argument to the
        // rendering view type and calls its b method.
        switch (this.kind) {
            case 13:
                AdProcessCallback adProcessCallback = (AdProcessCallback) obj;
                adProcessCallback.processClicked();
                return;
            default:
                f_2 view = (f_2) obj;
                view.b();
                return;
        }
    }

    @Override // io.bidmachine.util.Executable
    public boolean executeSafely(Object obj) {
        return io.bidmachine.util.a_2.a(this, obj);
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return io.bidmachine.media3.extractor.c_2.b(this, z);
    }

    @Override // app.runnables.InstanceFactory
    public Object getScheduler(DependencyContainer container) {
        // Kind 4 builds its result from the container; every other kind ignores the container and
        // returns the shared scheduled executor held in the registrar's field b.
        switch (this.kind) {
            case 4:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        return AdaptiveRenderingParams.m();
    }

    @Override // io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil.f_2
    public int getScore(Object obj) {
        // The argument must be a MediaCodecInfo; the score comes entirely from the library helper,
        // whatever the kind.
        return MediaCodecUtil.c((MediaCodecInfo) obj);
    }

    @Override // util.ConditionUtil.Event
    public void invoke(Object obj) {
        // Only kind 6 forwards to a playback listener, announcing the first rendered frame.
        switch (this.kind) {
            case 6:
                PlaybackStateListener.Listener frameListener = (PlaybackStateListener.Listener) obj;
                frameListener.onRenderedFirstFrame();
                return;
            case 8:
                EventListener eventListener = (EventListener) obj;
                // getClass has no effect beyond throwing a NullPointerException when the listener
                // is null.
                eventListener.getClass();
                return;
            default:
                EventListener otherListener = (EventListener) obj;
                // Every other kind, including 9 from the three-argument constructor, performs the
                // same null check as kind 8.
                otherListener.getClass();
                return;
        }
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return io.bidmachine.media3.extractor.c_2.c(this, factory);
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return io.bidmachine.media3.extractor.c_2.a(this, uri, map);
    }
}
