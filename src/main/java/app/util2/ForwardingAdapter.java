/*
 * Implements many single-method interfaces at once. The int kind set at construction picks which
 * library call a switch-based method forwards to, while the other overrides make the same call
 * whatever the kind. It also holds static helpers that build strings with StringBuilder, some of
 * which log the result.
 */
package app.util2;

import analytics.PlaybackListener;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.runnables.DependencyContainer;
import app.runnables.InstanceFactory;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.ads.internal.zzv;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity;

import functions.Transform;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest$c;
import io.bidmachine.Executable;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.util.Log;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.source.MediaParserExtractorAdapter;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ogg.OggExtractor;
import io.bidmachine.media3.extractor.text.SubtitleParser;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listeners.ListenerBus;

import mapping.CursorMapper;

import playback.PlaybackState;

import storage.EventDatabase;

import tasks.Converter;

public final class ForwardingAdapter implements InstanceFactory, ActivityResultCallback, EventDatabase.Operation, ListenerBus.Event, Transform, LazyValue, Executable, Converter, ProgressiveMediaExtractor.Factory, ExtractorsFactory {

  public ForwardingAdapter(int i) {
    this.kind = i;
  }

  /**
   * Sets kind 6, which matches no case, so every switch takes its default branch. The other
   * constructor sets 5, which only invoke matches.
   */
  public ForwardingAdapter(PlaybackListener.EventInfo eventInfo, int i, long j, long j2) {
    this(6);
  }

  public ForwardingAdapter(PlaybackListener.EventInfo eventInfo, PlaybackState playbackState) {
    this(5);
  }

  /**
   * Maps 1 to loading, 2 to default, 3 to resized, 4 to expanded and 5 to hidden. Any other value
   * throws NullPointerException.
   */
  public static String stateName(int i) {
    if (i != 1 && i != 2 && i != 3 && i != 4 && i != 5) {
      throw new NullPointerException();
    }
    return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "hidden" : "expanded" : "resized" : "default" : "loading";
  }

  /**
   * Counts from the end, with 1 meaning the last element: i=1 on a list of 3 reads index 2. Both
   * i=0 and i greater than the size throw IndexOutOfBoundsException.
   */
  public static Object getFromEnd(int i, ArrayList arrayList) {
    return arrayList.get(arrayList.size() - i);
  }

  /**
   * Builds prefix, number, suffix: (42, "id=", ";") gives "id=42;".
   */
  public static String formatLong(long j, String str, String str2) {
    return new StringBuilder(str).append(j).append(str2).toString();
  }

  /**
   * Writes the currentTimeMillis value from zzv.zzD() as a long under key str.
   */
  public static void putTimestamp(Bundle bundle, String str) {
    bundle.putLong(str, zzv.zzD().currentTimeMillis());
  }

  @Override
  public void onActivityResult(Object obj) {
    ActivityResult activityResult = (ActivityResult) obj;
    int i = PhotoEnhanceMainActivity.INITIAL_STATE;
  }

  @Override
  public Extractor[] createExtractors() {
    return OggExtractor.a();
  }

  @Override
  public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
    return MediaParserExtractorAdapter.a(playerId);
  }

  /**
   * Casts the argument, so anything other than an AdProcessCallback throws ClassCastException.
   */
  @Override
  public void execute(Object obj) {
    ((AdProcessCallback) obj).processVisibilityTrackerImpression();
  }

  /**
   * Passes this and the argument to a static helper in c_2 and returns its result, as the other
   * two ExtractorsFactory overloads below also do.
   */
  @Override
  public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
    return io.bidmachine.media3.extractor.c_2.b(this, z);
  }

  /**
   * Kind 1 forwards to FirebaseSessionsRegistrar.c; every other kind forwards to
   * FirebaseInstallationsRegistrar.a.
   */
  @Override
  public Object getScheduler(DependencyContainer configParser) {
    switch (this.kind) {
      case 1:
        return FirebaseSessionsRegistrar.c(configParser);
      default:
        return FirebaseInstallationsRegistrar.a(configParser);
    }
  }

  /**
   * Kind 14 returns AdRequest$c.a(); every other kind returns AdaptiveRenderingParams.d().
   */
  @Override
  public Object get() {
    switch (this.kind) {
      case 14:
        return AdRequest$c.a();
      default:
        return AdaptiveRenderingParams.d();
    }
  }

  /**
   * The cast makes a non-PlaybackListener argument throw ClassCastException. The kind 5 branch and
   * the default branch do the same thing.
   */
  @Override
  public void invoke(Object obj) {
    int kind = this.kind;
    PlaybackListener listener = (PlaybackListener) obj;
    switch (kind) {
      case 5:
        listener.getClass();
        return;
      default:
        listener.getClass();
        return;
    }
  }

  @Override
  public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
    return io.bidmachine.media3.extractor.c_2.c(this, factory);
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return io.bidmachine.media3.extractor.c_2.a(this, uri, map);
  }

  /**
   * The joined str and str2 become the warning message, and str3 is the tag.
   */
  public static void warnJoined(String str, String str2, String str3) {
    Log.w(str3, new StringBuilder(str).append(str2).toString());
  }

  public static String concat(String str, String str2, String str3, String str4, String str5) {
    return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
  }

  /**
   * Same joining as concat, but returns the builder so callers can keep appending.
   */
  public static StringBuilder concatBuilder(String str, String str2, String str3, String str4, String str5) {
    return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
  }

  /**
   * Produces str, i, str2, i2 in order: (3, 4, "w=", " h=") gives "w=3 h=4".
   */
  public static String formatInts(int i, int i2, String str, String str2) {
    return new StringBuilder(str).append(i).append(str2).append(i2).toString();
  }

  public static void logJoined(String str, String str2, com.applovin.impl.sdk.o_2 logger, String str3) {
    logger.a(str3, new StringBuilder(str).append(str2).toString());
  }

  /**
   * Kind 3 needs a SQLiteDatabase and returns each transport context that has at least one event
   * row, once each thanks to DISTINCT, with rows mapped by CursorMapper(4). Kinds 10 and 11 take a
   * v4_2. Every other kind reads a Timeline.Period from a Bundle.
   */
  @Override
  public Object apply(Object obj) {
    switch (this.kind) {
      case 3:
        return (List) EventDatabase.readCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorMapper(4));
      case 10:
        return q2_2.w((v4_2) obj);
      case 11:
        return com.applovin.impl.sdk.ad.b_2.G((v4_2) obj);
      default:
        return Timeline.Period.fromBundle((Bundle) obj);
    }
  }

  /**
   * Set once at construction and never range-checked, so any value without a matching case takes
   * the default branches.
   */
  public final int kind;
}
