/*
 * Single adapter class that implements several callback interfaces and takes its behaviour from
 * the kind value fixed at construction. apply and fromBundle switch on kind: they send values to
 * serializers or rebuild objects from a Bundle. The static helpers build strings, normalize small
 * codes, rescale floats and fill maps. kind is the only field and is final, so an instance holds
 * no mutable state.
 */
package app.adapters;

import adstate.AdState;

import analytics.AnalyticsCallback;
import analytics.AnalyticsEvents;

import android.os.Bundle;

import checks.Assertions;

import com.applovin.impl.v4_2;

import conversion.Converter;

import cues.CueSerializer;

import io.bidmachine.media3.common.Label;
import io.bidmachine.media3.common.TrackSelectionOverride;
import io.bidmachine.media3.extractor.text.CuesWithTiming;

import java.util.HashMap;

import mapping.Mapper;

import playback.AbstractKey;
import playback.Timeline2;

import tracks.TrackChooser;

import transforms.Transform;

import util.ConditionUtil;
import util.FlagSet;

public final class TaggedAdapter implements Transform, AbstractKey.Factory, Converter, ConditionUtil.Event, Mapper {
   public final int kind;

   /**
    * The timing and tag arguments are not read. Every instance built this way has kind 11, which
    * both apply and fromBundle handle through their default branches.
    */
   public TaggedAdapter(AnalyticsCallback.EventTiming timing, int tag) {
      this.kind = 11;
   }

   public TaggedAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Accepts only 1 through 4 and returns the same number, with the nested checks going one level
    * deeper per value. So 3 sets result to 3 and returns it, while 0 or 5 reach the throw and end
    * in a NullPointerException.
    */
   public static int normalize(int value) {
      int result = 1;
      if (value != 1) {
         result = 2;
         if (value != 2) {
            result = 3;
            if (value != 3) {
               if (value != 4) {
                  throw null;
               }

               result = 4;
            }
         }
      }

      return result;
   }

   /**
    * Linearly maps value from an origin at start: subtract start, multiply by scale, add offset.
    * For example value 5, start 2, scale 10, offset 1 gives (5-2)*10+1 = 31.
    */
   public static float mapRange(float value, float start, float scale, float offset) {
      return (value - start) * scale + offset;
   }

   /**
    * The caller's builder keeps the appended text, and the returned String is the builder's whole
    * contents, not just the new part.
    */
   public static String appendIntChar(StringBuilder builder, int value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * StringBuilder writes the boolean as true or false before the suffix.
    */
   public static String appendBoolChar(StringBuilder builder, boolean value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * Appends in the order prefix, first, middle, second, suffix, so (3, "a=", ",b=", 4, ";")
    * yields a=3,b=4;. The builder is returned unfinished so callers can keep appending.
    */
   public static StringBuilder concatFields(int first, String prefix, String middle, int second, String suffix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(first);
      builder.append(middle);
      builder.append(second);
      builder.append(suffix);
      return builder;
   }

   public static StringBuilder concatThree(String first, String second, String third) {
      StringBuilder builder = new StringBuilder(first);
      builder.append(second);
      builder.append(third);
      return builder;
   }

   /**
    * Both values go into the raw map as boxed Integers; if the two keys are equal, the second
    * value replaces the first.
    */
   public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
      map.put(firstKey, firstValue);
      map.put(secondKey, secondValue);
   }

   @Override
   public Object apply(Object value) {
      // Kinds 1, 7, 12 and 14 each cast value to their own type, so a value of the wrong type
      // throws ClassCastException. Every other kind, including 11, decodes a Bundle into a track
      // selection override.
      switch(this.kind) {
      case 1:
         return CueSerializer.serialize((CuesWithTiming)value);
      case 7:
         return new AnalyticsEvents((FlagSet)value);
      case 12:
         return com.applovin.impl.sdk.ad.b_2.D((v4_2)value);
      case 14:
         return ((Label)value).toBundle();
      default:
         return TrackSelectionOverride.fromBundle((Bundle)value);
      }
   }

   @Override
   public AbstractKey fromBundle(Bundle bundle) {
      // Keys are field indexes written in base 36, so indexes 0 to 4 become "0" to "4". Kind 2
      // rebuilds a track choice and every other kind rebuilds a timeline period.
      switch(this.kind) {
      case 2: {
         int groupIndex = bundle.getInt(Integer.toString(0, 36), -1);
         int[] tracks = bundle.getIntArray(Integer.toString(1, 36));
         int type = bundle.getInt(Integer.toString(2, 36), -1);
         // A missing group index or type keeps its -1 default and fails this check, so both must
         // be present and non-negative.
         Assertions.checkArgument(groupIndex >= 0 && type >= 0);
         // getClass on a null array throws NullPointerException, so a Bundle with no tracks array
         // is rejected here.
         tracks.getClass();
         return new TrackChooser.Choice(groupIndex, tracks, type);
      }
      default: {
         int windowIndex = bundle.getInt(Integer.toString(0, 36), 0);
         // A missing duration defaults to the smallest long plus one, while a missing window index
         // or position defaults to 0.
         long durationUs = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
         long positionUs = bundle.getLong(Integer.toString(2, 36), 0L);
         boolean placeholder = bundle.getBoolean(Integer.toString(3, 36));
         Bundle adStateBundle = bundle.getBundle(Integer.toString(4, 36));
         AdState adState;
         // With no nested Bundle there is nothing to decode, so AdState.NONE is used.
         if (adStateBundle != null) {
            adState = (AdState)AdState.CREATOR.fromBundle(adStateBundle);
         } else {
            adState = AdState.NONE;
         }

         Timeline2.Period period = new Timeline2.Period();
         // The first two arguments are left null; only the values read from the Bundle are set.
         period.set((Object)null, (Object)null, windowIndex, durationUs, positionUs, adState, placeholder);
         return period;
      }
      }
   }

   /**
    * Only checks that listener is an AnalyticsCallback: the cast throws ClassCastException for any
    * other object, and no method is called on it.
    */
   @Override
   public void invoke(Object listener) {
      ((AnalyticsCallback)listener).getClass();
   }
}
