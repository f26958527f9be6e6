/*
 * Bundles many unrelated interface roles into one class: form-factor detection, extractor and
 * chunk-extractor factories, reflective constructor lookup, dependency building, Bundle restoring,
 * a lazy supplier, a consumer and a task continuation. The variant field picks the branch in
 * fromBundle (7 restores media metadata, others an ad group), in get (16) and in getConstructor
 * (15). Several subtitle and transcoding settings pass this to static helpers in the extractor and
 * chunk packages. The companion object holds stateless helpers that build Bundles, maps and
 * strings or forward text to a tracker or log. No call order is needed, as variant is the only
 * instance state.
 */
package app.bidding

import ads.AdPlaybackInfo
import analytics.AnalyticsTracker
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.explorestack.protobuf.MapField
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.component.AbtRegistrar
import com.ironsource.mediationsdk.logger.IronLog
import components.DependencyContainer
import components.DependencyFactory
import conditions.ConditionUtil
import conditions.Flags
import decoder.ReuseEvaluation
import events.EventHandler
import extractors.ExtractorRegistry
import extractors.MediaExtractor
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams
import io.bidmachine.core.Utils
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor
import io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor
import io.bidmachine.media3.exoplayer.source.chunk.a_2
import io.bidmachine.media3.extractor.DefaultExtractorsFactory
import io.bidmachine.media3.extractor.Extractor
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.TrackOutput
import io.bidmachine.media3.extractor.c_2
import io.bidmachine.media3.extractor.text.SubtitleParser
import io.bidmachine.media3.extractor.ts.AdtsExtractor
import io.bidmachine.utils.lazy.LazyValue
import media.Metadata
import media.Restorable
import media.TrackFormat
import media.UserRating
import platform.VersionInfo
import playback.PlaybackListener
import registry.RegistryEntry
import java.lang.reflect.Constructor
import java.util.Locale

class MultiRoleAdapter(
   // Selects which of the merged behaviours the shared members run.
   @JvmField val variant: Int,
) : VersionInfo.Extractor,
   ExtractorRegistry.Loader.ConstructorSource,
   Restorable.Factory,
   DependencyFactory,
   ConditionUtil.IterationFinishedEvent,
   ConditionUtil.Event,
   EventHandler,
   LazyValue<Any?>,
   Consumer<Any?>,

   ChunkExtractor.Factory,
   DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
   ExtractorsFactory,

   Continuation<Any?, Any?> {

   /**
    * The index, event time and flag are dropped; only variant 10 is kept, and the next constructor
    * likewise keeps only 11.
    */
   constructor(index: Int, eventTime: PlaybackListener.EventTime?, flag: Boolean) : this(10)

   constructor(eventTime: PlaybackListener.EventTime?, format: TrackFormat?, evaluation: ReuseEvaluation?) : this(11)

   companion object {
      @JvmStatic
      fun singleStringBundle(capacity: Int, key: String?, value: String?): Bundle {
         // The capacity is only a sizing hint; the Bundle still grows past it.
         val bundle = Bundle(capacity)
         bundle.putString(key, value)
         return bundle
      }

      @JvmStatic
      fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
         // A space is added before the view, and a null adapter or layout manager prints as
         // "null"; the returned string is the whole builder, including any earlier text.
         builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
         return builder.toString()
      }

      @JvmStatic
      fun concat(first: String, second: String?): String = StringBuilder(first).append(second).toString()

      @JvmStatic
      fun appendWithSeparator(builder: StringBuilder, text: String?, separator: Char): String {
         builder.append(text)
         builder.append(separator)
         return builder.toString()
      }

      // [locale] is only checked for null; the two names only label such checks.
      @JvmStatic
      fun lowercase(locale: Locale, localeName: String?, text: String, targetLocale: Locale, resultName: String?): String =
         text.lowercase(targetLocale)

      // For example (5, "id=", "px") gives "id=5px"; a null suffix appends the text "null".
      @JvmStatic
      fun numberBuilder(value: Int, prefix: String, suffix: String?): StringBuilder =
         StringBuilder(prefix).append(value).append(suffix)

      @JvmStatic
      fun singletonHashMap(type: Class<*>?, entry: RegistryEntry?): HashMap<Any?, Any?> {
         val map = HashMap<Any?, Any?>()
         map[type] = entry
         return map
      }

      @JvmStatic
      fun entryIterator(field: MapField<*, *>): Iterator<Map.Entry<*, *>> = field.map.entries.iterator()

      @JvmStatic
      fun trackSingleParam(key: String?, value: String?, tracker: AnalyticsTracker, event: String?) {
         val map = HashMap<Any?, Any?>()
         map[key] = value
         tracker.trackEvent(event, map)
      }

      @JvmStatic
      fun appendAndLogVerbose(builder: StringBuilder, first: String?, second: String?, log: IronLog) {
         builder.append(first)
         builder.append(second)
         log.verbose(builder.toString())
      }
   }

   override fun accept(dispatcher: Any?) {
      // A null or other-typed argument throws before drmKeysRestored is called.
      val value = dispatcher as DrmSessionEventListener.EventDispatcher
      value.drmKeysRestored()
   }

   override fun extract(context: Context): String {
      val sdkInt = Build.VERSION.SDK_INT
      // The first match wins, so a device that reports both television and automotive features
      // gives "tv"; the embedded check runs only on SDK 26 and later, and no match gives an empty
      // string.
      return when {
         context.packageManager.hasSystemFeature(
            "android.hardware.type.television",

            ) -> {
            "tv"
         }

         context.packageManager.hasSystemFeature(
            "android.hardware.type.watch",

            ) -> {
            "watch"
         }

         context.packageManager.hasSystemFeature(
            "android.hardware.type.automotive",

         ) -> {
            "auto"
         }

         sdkInt >= 26 && context.packageManager.hasSystemFeature(
            "android.hardware.type.embedded",

         ) -> {
            "embedded"
         }

         else -> ""
      }
   }

   override fun applyConfig(event: Any?, flags: Flags?) {
      // Only checks the type: a null or non-PlaybackListener event throws, otherwise nothing
      // happens and flags is ignored.
      val logger = event as PlaybackListener
   }

   override fun createExtractors(): Array<Extractor> = AdtsExtractor.a()

   override fun createProgressiveMediaExtractor(
      primaryTrackType: Int,
      format: Format,
      enableEventMessageTrack: Boolean,
      formats: List<Format>,
      trackOutput: TrackOutput?,
      playerId: PlayerId,
   ) = MediaParserChunkExtractor.a(
         primaryTrackType,
         format,
         enableEventMessageTrack,
         formats,
         trackOutput,
         playerId,
      )

   override fun fromBundle(bundle: Bundle): Restorable = when (variant) {
      // Keys are base-36 strings, so 1000 becomes "rs" and 29 becomes "t"; text fields with no key
      // come back as null.
      7 -> {
         val builder = Metadata.Builder()
         builder.title = bundle.getCharSequence(Integer.toString(0, 36))
         builder.artist = bundle.getCharSequence(Integer.toString(1, 36))
         builder.albumTitle = bundle.getCharSequence(Integer.toString(2, 36))
         builder.albumArtist = bundle.getCharSequence(Integer.toString(3, 36))
         builder.displayTitle = bundle.getCharSequence(Integer.toString(4, 36))
         builder.subtitle = bundle.getCharSequence(Integer.toString(5, 36))
         builder.description = bundle.getCharSequence(Integer.toString(6, 36))
         val artworkData = bundle.getByteArray(Integer.toString(10, 36))
         // getInt would give 0 for a missing key, so containsKey keeps "absent" apart from a real
         // 0.
         val artworkDataType: Int? = if (bundle.containsKey(Integer.toString(29, 36))) {
            bundle.getInt(Integer.toString(29, 36))
         } else {
            null
         }
         // The clone keeps the builder from sharing the byte array held in the bundle.
         builder.artworkData = artworkData?.clone()
         builder.artworkDataType = artworkDataType
         builder.artworkUri = bundle.getParcelable<Uri>(Integer.toString(11, 36))
         builder.writer = bundle.getCharSequence(Integer.toString(22, 36))
         builder.composer = bundle.getCharSequence(Integer.toString(23, 36))
         builder.conductor = bundle.getCharSequence(Integer.toString(24, 36))
         builder.genre = bundle.getCharSequence(Integer.toString(27, 36))
         builder.compilation = bundle.getCharSequence(Integer.toString(28, 36))
         builder.station = bundle.getCharSequence(Integer.toString(30, 36))
         builder.extras = bundle.getBundle(Integer.toString(1000, 36))
         val hasUserRating = bundle.containsKey(Integer.toString(8, 36))
         val ratingFactory = UserRating.FACTORY
         // A key that maps to a null bundle is skipped by the safe call, leaving the rating unset;
         // a restored rating that is not a UserRating throws ClassCastException.
         if (hasUserRating) {
            bundle.getBundle(Integer.toString(8, 36))
               ?.also { value ->
                  builder.userRating = ratingFactory.ratingFromBundle(value) as UserRating
               }
         }
         if (bundle.containsKey(
               Integer.toString(9, 36),
            )
         ) {
            bundle.getBundle(Integer.toString(9, 36))
               ?.also {
                  builder.overallRating = ratingFactory.ratingFromBundle(it) as UserRating
               }
         }
         // Each numeric field below is set only when its key exists, so missing ones keep the
         // builder's defaults instead of becoming 0.
         if (bundle.containsKey(Integer.toString(12, 36))) {
            builder.trackNumber = bundle.getInt(Integer.toString(12, 36))
         }
         if (bundle.containsKey(Integer.toString(13, 36))) {
            builder.totalTrackCount = bundle.getInt(Integer.toString(13, 36))
         }
         if (bundle.containsKey(Integer.toString(14, 36))) {
            builder.folderType = bundle.getInt(Integer.toString(14, 36))
         }
         if (bundle.containsKey(Integer.toString(15, 36))) {
            builder.isPlayable = bundle.getBoolean(Integer.toString(15, 36))
         }
         if (bundle.containsKey(Integer.toString(16, 36))) {
            builder.recordingYear = bundle.getInt(Integer.toString(16, 36))
         }
         if (bundle.containsKey(Integer.toString(17, 36))) {
            builder.recordingMonth = bundle.getInt(Integer.toString(17, 36))
         }
         if (bundle.containsKey(Integer.toString(18, 36))) {
            builder.recordingDay = bundle.getInt(Integer.toString(18, 36))
         }
         if (bundle.containsKey(Integer.toString(19, 36))) {
            builder.releaseYear = bundle.getInt(Integer.toString(19, 36))
         }
         if (bundle.containsKey(Integer.toString(20, 36))) {
            builder.releaseMonth = bundle.getInt(Integer.toString(20, 36))
         }
         if (bundle.containsKey(Integer.toString(21, 36))) {
            builder.releaseDay = bundle.getInt(Integer.toString(21, 36))
         }
         if (bundle.containsKey(Integer.toString(25, 36))) {
            builder.discNumber = bundle.getInt(Integer.toString(25, 36))
         }
         if (bundle.containsKey(Integer.toString(26, 36))) {
            builder.totalDiscCount = bundle.getInt(Integer.toString(26, 36))
         }
         Metadata(builder)
      }

      else -> {
         // A missing time or resume offset reads as 0L and a missing flag as false, while both
         // counts default to -1.
         val timeUs = bundle.getLong(Integer.toString(0, 36))
         val count = bundle.getInt(Integer.toString(1, 36), -1)
         val originalCount = bundle.getInt(Integer.toString(7, 36), -1)
         val uriList = bundle.getParcelableArrayList<Uri>(Integer.toString(2, 36))
         val states = bundle.getIntArray(Integer.toString(3, 36))
         val durationsUs = bundle.getLongArray(Integer.toString(4, 36))
         val contentResumeOffsetUs = bundle.getLong(Integer.toString(5, 36))
         val isServerSideInserted = bundle.getBoolean(Integer.toString(6, 36))
         val factory: Any? = AdPlaybackInfo.AdGroup.FACTORY
         // Missing arrays become empty ones, so AdGroup never gets null for states, URIs or
         // durations.
         val stateArray = states ?: IntArray(0)
         val emptyUris = arrayOf<Uri>()
         // toTypedArray copies the list, so later changes to the bundle's list do not reach the
         // group.
         val uris = if (uriList != null) uriList.toTypedArray() else emptyUris
         val durationArray = durationsUs ?: LongArray(0)
         AdPlaybackInfo.AdGroup(
            timeUs,
            count,
            originalCount,
            stateArray,
            uris,
            durationArray,
            contentResumeOffsetUs,
            isServerSideInserted,
         )
      }
   }

   override fun experimentalParseSubtitlesDuringExtraction(enabled: Boolean) =
      a_2.a(
         this,
         enabled,
      )

   override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean) =
      c_2.b(
         this,
         enabled,
         )

   /**
    * Building the component is left entirely to AbtRegistrar.a with the given container.
    */
   override fun buildComponents(container: DependencyContainer): Any? = AbtRegistrar.a(
      container,
   )

   override fun get(): Any? = when (variant) {
      // Variant 16 reads from Utils; every other code reads from AdaptiveRenderingParams.
      16 -> Utils.b()
      else -> AdaptiveRenderingParams.i()
   }

   @Suppress("UNCHECKED_CAST")
   @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
   override fun getConstructor(): Constructor<out Extractor> = when (variant) {
      15 -> {
         // The class is loaded by name at call time: if it is missing, this throws
         // ClassNotFoundException; if it is not a MediaExtractor, asSubclass throws
         // ClassCastException; with no public no-argument constructor, it throws
         // NoSuchMethodException.
         Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
            .asSubclass(MediaExtractor::class.java)
            .getConstructor() as Constructor<out Extractor>
      }

      else -> {
         DefaultExtractorsFactory.a()
      }
   }

   override fun getOutputTextFormat(format: Format) = a_2.b(
      this,
      format,
   )

   override fun invoke(event: Any?) {
      val target = event as PlaybackListener
   }

   override fun setSubtitleParserFactory(factory: SubtitleParser.Factory) =
      c_2.c(
         this,
         factory,
      )

   override fun setSubtitleParserFactory_2(factory: SubtitleParser.Factory) =
      a_2.c(
         this,
         factory,
      )

   /**
    * The task is never read; every call returns 403 whatever the task's outcome.
    */
   override fun then(task: Task<Any?>): Any? = 403

   override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> =
      c_2.a(
         this,
         uri,
         responseHeaders,
      )
}
