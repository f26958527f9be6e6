/*
 * Bundles a different set of single-method callbacks into one final class: bundle conversion,
 * rating decoding, extractor creation, scheduler lookup, ad-inspector and service-start results, a
 * remote-config continuation and object-stream creation. An int fixed at construction drives
 * apply, getScheduler and invoke. ratingFromBundle, onResult, onAdInspectorClosed, then and the
 * extractor methods behave the same for every kind. The most involved path is ratingFromBundle,
 * which reads a type code from a bundle and rebuilds one of four rating classes from further keyed
 * values. The static string helpers need no instance.
 */
package app.media.dispatch;

import ads.admob.AdmobAdsProvider;

import app.service.ForegroundServiceStarter;

import app.runnables.DependencyContainer;
import app.runnables.InstanceFactory;

import events.EventListener;

import listeners.LocalizedParams;

import mapping.Mapper;

import player.AbstractKey;
import player.FlagRating;
import player.PlaybackData;
import player.ScaledRating;
import player.ToggleRating;
import player.ValueRating;

import text.NumberFormatter;

import transform.Transformer;

import util.ConditionUtil;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.vungle.ads.internal.util.FileUtility;

import file.recovery.feature.splash.SplashActivity;

import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.mkv.MatroskaExtractor;
import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects the behaviour.
 */
public final class TaskDispatcher implements Mapper, OnAdInspectorClosedListener, SuccessContinuation, InstanceFactory, LocalizedParams, AbstractKey.BundleReader, ConditionUtil.Event, Transformer, FileUtility.ObjectInputStreamProvider, ExtractorsFactory, ForegroundServiceStarter.StartListener {

    /**
     * Read only by apply, getScheduler and invoke; a kind those switches do not name takes each
     * default branch.
     */
    public final int kind;

    public TaskDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Sets kind to 10 whatever the arguments; no switch names 10, so apply, getScheduler and
     * invoke all take their defaults.
     */
    public TaskDispatcher(EventListener.EventInfo eventInfo, long time) {
        this.kind = 10;
    }

    /**
     * Sets kind to 9, which invoke names explicitly, though that branch does the same as its
     * default.
     */
    public TaskDispatcher(EventListener.EventInfo eventInfo, PlaybackData playbackData) {
        this.kind = 9;
    }

    /**
     * StringBuilder.append(Object) goes through String.valueOf, so a null fragment is written as
     * "null" rather than failing.
     */
    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    /**
     * Null parts become "null" through string concatenation: ("a", null, "c") gives "anullc".
     */
    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Mutates the caller's builder and returns its whole content, not just the added part: a
     * builder holding "t=" with (5, 's') yields "t=5s" and keeps it.
     */
    public static String appendLongAndChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    @Override // listeners.LocalizedParams
    public void onError(Exception error) {
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0, 11 and 13 cast to their own types; every other kind expects a track selection
        // override, so a different argument fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                return Cue.fromBundle((Bundle) obj);
            case 11:
                v4_2 task = (v4_2) obj;
                return q2_2.y(task);
            case 13:
                TrackGroup trackGroup = (TrackGroup) obj;
                return trackGroup.toBundle();
            default:
                DefaultTrackSelector.SelectionOverride selectionOverride = (DefaultTrackSelector.SelectionOverride) obj;
                return selectionOverride.toBundle();
        }
    }

    @Override // app.service.ForegroundServiceStarter.StartListener
    public void onResult(boolean z) {
        SplashActivity.LOG.debug("ToolbarService start result: " + z);
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        return MatroskaExtractor.b();
    }

    @Override // player.AbstractKey.BundleReader
    public AbstractKey ratingFromBundle(Bundle bundle) {
        // Keys are Integer.toString(n, 36), which gives "0", "1" and "2" for n from 0 to 2. Key
        // "0" holds the type code; a missing code defaults to -1 and ends in the
        // IllegalArgumentException below.
        switch (bundle.getInt(Integer.toString(0, 36), -1)) {
            case 0:
                // checkArgument re-reads the same key that chose this case, so it passes whenever
                // this case is reached.
                checks.Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                // Key "1" says whether a value was stored; only then is key "2" read, otherwise an
                // unrated FlagRating is built.
                if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                    return new FlagRating(bundle.getBoolean(Integer.toString(2, 36), false));
                }
                return new FlagRating();
            case 1:
                checks.Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // -1.0f marks no value, so a stored -1.0f cannot be told apart from an absent one
                // and yields an unrated ValueRating.
                if (f == -1.0f) {
                    return new ValueRating();
                }
                return new ValueRating(f);
            case 2:
                checks.Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                // Key "1" holds the scale, defaulting to 5, and key "2" the value, with -1.0f
                // meaning unrated. Example: {"0": 2, "1": 10, "2": 7.5f} yields ScaledRating(10,
                // 7.5f), while dropping key "2" yields ScaledRating(10).
                int i = bundle.getInt(Integer.toString(1, 36), 5);
                float f2 = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                if (f2 == -1.0f) {
                    return new ScaledRating(i);
                }
                return new ScaledRating(i, f2);
            case 3:
                checks.Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                // Uses the same presence-flag layout as type 0, producing a ToggleRating.
                if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                    return new ToggleRating(bundle.getBoolean(Integer.toString(2, 36), false));
                }
                return new ToggleRating();
            default:
                // A type code such as 7, or -1 for a missing one, lands here; the message joins
                // the prefix and the code through NumberFormatter.
                throw new IllegalArgumentException(NumberFormatter.format(bundle.getInt(Integer.toString(0, 36), -1), "Unknown RatingType: "));
        }
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return io.bidmachine.media3.extractor.c_2.b(this, z);
    }

    @Override // app.runnables.InstanceFactory
    public Object getScheduler(DependencyContainer container) {
        // Kind 4 derives its result from the container; every other kind returns the registrar's
        // shared executor from field c, where ResultDispatcher reads field b.
        switch (this.kind) {
            case 4:
                return FirebaseSessionsRegistrar.a(container);
            default:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        }
    }

    @Override // util.ConditionUtil.Event
    public void invoke(Object obj) {
        int i = this.kind;
        EventListener listener = (EventListener) obj;
        // Both branches only call getClass, so the sole effect for any kind is a
        // NullPointerException when the listener is null.
        switch (i) {
            case 9:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    @Override // com.google.android.gms.ads.OnAdInspectorClosedListener
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        // The error may be null; the logger then receives a null message instead of the call
        // throwing.
        String message = adInspectorError != null ? adInspectorError.toString() : null;
        AdmobAdsProvider.LOG.error(null, message);
    }

    @Override // com.vungle.ads.internal.util.FileUtility.ObjectInputStreamProvider
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return FileUtility.a(inputStream);
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return io.bidmachine.media3.extractor.c_2.c(this, factory);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The cast throws a ClassCastException for any other type, and whatever the config holds,
        // the continuation yields an already-completed task whose result is null.
        com.google.firebase.remoteconfig.internal.b_2 config = (com.google.firebase.remoteconfig.internal.b_2) obj;
        return Tasks.forResult(null);
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return io.bidmachine.media3.extractor.c_2.a(this, uri, map);
    }
}
