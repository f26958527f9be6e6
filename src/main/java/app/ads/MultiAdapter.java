/*
 * One adapter class that implements many callback and factory interfaces, with behaviour set by
 * the kind value given at construction. Some methods switch on kind and the rest ignore it. It
 * decodes ratings and playback objects from a Bundle, creates extractors, creates services for a
 * dependency container, scores codecs and filters frames. Static helpers cover hash arithmetic,
 * string building and text spans. kind is the only field and is final.
 */
package app.ads;

import analytics.AnalyticsCallback;

import checks.Assertions;
import checks.Checks;

import components.QualifiedKey;
import components.ServiceContainer;
import components.ServiceFactory;

import loading.MediaLoader;

import mapping.Mapper;

import playback.AbstractKey;
import playback.ScaledRating;

import resources.ResourceHolder;

import services.DefaultService;

import transforms.Transform;

import util.ConditionUtil;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.activity.result.ActivityResult;

import com.applovin.impl.a3_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.internal.ads.zzgya;
import com.google.android.gms.internal.gtm.zzqj;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity;
import file.recovery.feature.setting.SettingActivity;

import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;
import io.bidmachine.media3.extractor.mp3.Mp3Extractor;
import io.bidmachine.media3.extractor.text.SubtitleParser;
import io.bidmachine.media3.extractor.wav.WavExtractor;
import io.bidmachine.util.Executable;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiAdapter implements SuccessContinuation, ExtractorsFactory, ServiceFactory, AbstractKey.Factory, ConditionUtil.Event, Mapper, com.google.android.exoplayer2.drm.d_2.b_2, Transform, MediaCodecUtil.f_2, Id3Decoder.FramePredicate, Executable, ResourceHolder.Callback, androidx.activity.result.ActivityResultCallback, MediaLoader.Callback, LazyValue {
   public final int kind;

   /**
    * The timing argument is not read. Instances built this way have kind 9, which takes the
    * default branch of every switch here.
    */
   public MultiAdapter(AnalyticsCallback.EventTiming timing) {
      this.kind = 9;
   }

   public MultiAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Adds offset to the float's raw bits and then multiplies, with int arithmetic wrapping on
    * overflow. 0.0f and -0.0f compare equal but have different bits, so they give different
    * results.
    */
   public static int hashFloat(float value, int offset, int multiplier) {
      return (Float.floatToIntBits(value) + offset) * multiplier;
   }

   public static int hashThree(int tag, int first, int second) {
      return zzgya.zzD(tag) + first + second;
   }

   public static int hashFour(int tag, int first, int second, int third) {
      return zzqj.zzbd(tag) + first + second + third;
   }

   /**
    * For example first 2, second 3, multiplier 31, addend 7 and factor 31 give ((2+3)*31+7)*31 =
    * 162*31 = 5022.
    */
   public static int hashMix(int first, int second, int multiplier, int addend, int factor) {
      return ((first + second) * multiplier + addend) * factor;
   }

   /**
    * Appends in the same order as TaggedAdapter.concatFields but returns the finished String, so
    * (3, "a=", ",b=", 4, ";") yields a=3,b=4;.
    */
   public static String buildDescription(int first, String prefix, String middle, int second, String suffix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(first);
      builder.append(middle);
      builder.append(second);
      builder.append(suffix);
      return builder.toString();
   }

   public static void checkAll(int first, int second, int third, int fourth, int fifth) {
      Checks.check(first);
      Checks.check(second);
      Checks.check(third);
      Checks.check(fourth);
      Checks.check(fifth);
   }

   /**
    * Each call attaches a new StyleSpan, so calling twice on the same range adds two spans; start,
    * end and flags follow SpannableStringBuilder.setSpan.
    */
   public static void applyStyleSpan(int style, SpannableStringBuilder builder, int start, int end, int flags) {
      builder.setSpan(new StyleSpan(style), start, end, flags);
   }

   public static void appendAll(StringBuilder builder, String first, String second, String third) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
   }

   @Override
   public void trigger() {
      int index = BaseScanGroupByFolderActivity.DEFAULT_INDEX;
   }

   @Override
   public Object apply(Object value) {
      // Kinds 10 and 11 pass the value to different helpers and kind 17 decodes a timeline window.
      // Every other kind decodes a track selector override from a Bundle.
      switch(this.kind) {
      case 10:
         return a3_2.h((v4_2)value);
      case 11:
         return q2_2.v((v4_2)value);
      case 17:
         return Timeline.Window.fromBundle((Bundle)value);
      default:
         return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle)value);
      }
   }

   @Override
   public void onActivityResult(Object value) {
      ActivityResult result = (ActivityResult)value;
      int state = SettingActivity.DEFAULT_ZERO;
   }

   @Override
   public Extractor[] createExtractors() {
      return WavExtractor.a();
   }

   @Override
   public AbstractKey fromBundle(Bundle bundle) {
      // Only a Bundle whose type under key "0" is 2 is accepted; any other value, or no value,
      // fails the check. The maximum defaults to 5 when absent.
      Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
      int maxValue = bundle.getInt(Integer.toString(1, 36), 5);
      float value = bundle.getFloat(Integer.toString(2, 36), -1.0F);
      Object rating;
      // A stored -1, which is also the default when the key is absent, uses the constructor that
      // takes only the maximum. For example, a maximum of 5 and a value of 3 use the two-argument
      // form.
      if (value == -1.0F) {
         rating = new ScaledRating(maxValue);
      } else {
         rating = new ScaledRating(maxValue, value);
      }

      return (AbstractKey)rating;
   }

   @Override
   public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      // Only kind 20 delegates the frame test; every other kind returns false for every frame.
      switch(this.kind) {
      case 20:
         return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
      default:
         return false;
      }
   }

   @Override
   public void execute(Object value) {
      io.bidmachine.rendering.internal.controller.b_2.l((io.bidmachine.rendering.internal.controller.e_2)value);
   }

   @Override
   public boolean executeSafely(Object value) {
      return io.bidmachine.util.a_2.a(this, value);
   }

   /**
    * This method, setSubtitleParserFactory and the two-argument createExtractors each pass this
    * adapter to a static helper and return whatever that helper returns.
    */
   @Override
   public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
      return io.bidmachine.media3.extractor.c_2.b(this, enabled);
   }

   @Override
   public Object create(ServiceContainer container) {
      // Kind 6 builds its service from the container. Every other kind returns the shared
      // DefaultService instance without reading the container.
      switch(this.kind) {
      case 6:
         return FirebaseSessionsRegistrar.d(container);
      default:
         QualifiedKey<ScheduledExecutorService> executorKey = ExecutorsRegistrar.a;
         return DefaultService.INSTANCE;
      }
   }

   @Override
   public Object get() {
      return AdaptiveRenderingParams.c();
   }

   /**
    * The value must be a MediaCodecInfo or the cast throws; the score comes from the helper.
    */
   @Override
   public int getScore(Object value) {
      return MediaCodecUtil.a((MediaCodecInfo)value);
   }

   /**
    * The cast throws ClassCastException unless listener is an AnalyticsCallback; no method is
    * called on it.
    */
   @Override
   public void invoke(Object listener) {
      ((AnalyticsCallback)listener).getClass();
   }

   @Override
   public void release() {
   }

   @Override
   public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
      return io.bidmachine.media3.extractor.c_2.c(this, factory);
   }

   /**
    * The response is only cast, and the method returns a task that has already completed with a
    * null result, so chained work continues at once.
    */
   @Override
   public Task then(Object value) {
      com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2)value;
      return Tasks.forResult((Object)null);
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      return io.bidmachine.media3.extractor.c_2.a(this, uri, responseHeaders);
   }
}
