/*
 * Adapter that implements many single-method interfaces in one class. The int type fixed at
 * construction selects the behaviour of apply and invoke, while the other overrides do the same
 * thing for every instance. apply sends types 13 to 16 to separate conversions and encodes any
 * other type as a Payload through ProtoRegistry.ENCODER. readJson parses an object into
 * ImportanceFrames, and fromBundle rebuilds a Cue from a Bundle whose keys are base-36 index
 * strings. The static helpers convert time units, join strings, hash strings with a seed and look
 * up descriptor message types.
 */
package app.media;

import report.ImportanceFrames;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;
import android.view.View;

import insets.InsetsListener;
import insets.InsetsWrapper;

import com.applovin.impl.l4;
import com.explorestack.protobuf.DescriptorProtos;
import com.vungle.ads.internal.ui.AdActivity;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.Function;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.ads.networks.nast.NastParams;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.util.Clock;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.MediaPeriod;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.flac.FlacExtractor;
import io.bidmachine.media3.extractor.text.SubtitleParser;
import io.bidmachine.utils.lazy.LazyValue;

import analytics.PlaybackListener;
import app.ads3.FrameCodec;
import app.ads3.MultiCallbackAdapter;
import base.Transform;
import common.BundleConvertible;
import encoding.Encoder;
import listener.ListenerGroup;
import model.Payload;
import proto.ProtoRegistry;
import text.TextUtil;
import transport.PayloadTransform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class MediaAdapter implements BundleConvertible.Creator, ExtractorsFactory, FrameCodec.Parser,
        ListenerGroup.Event, InsetsListener, Executable, Function, Transform, PayloadTransform, LazyValue {
    /**
     * Read by apply and invoke. No other method looks at it.
     */
    public final int type;

    public MediaAdapter(int type) {
        this.type = type;
    }

    /**
     * eventInfo and value are accepted but not kept. Only type is stored.
     */
    public MediaAdapter(PlaybackListener.EventInfo eventInfo, Object value, int type) {
        this.type = type;
    }

    @Override
    public InsetsWrapper onApplyInsets(View view, InsetsWrapper windowInsets) {
        return AdActivity.a(view, windowInsets);
    }

    /**
     * The cast means any argument other than an AdProcessCallback throws ClassCastException.
     */
    @Override
    public void execute(Object callback) {
        ((AdProcessCallback) callback).processFillAd();
    }

    @Override
    public Object apply(Object param) {
        // Each of types 13 to 16 expects its own parameter class, and a mismatched param throws
        // ClassCastException. Every other type, including 0, treats param as a Payload.
        switch (type) {
            case 13:
                return NastParams.b(param);
            case 14:
                return ((MediaItem.SubtitleConfiguration) param).toBundle();
            case 15:
                return new DefaultAnalyticsCollector((Clock) param);
            case 16:
                return io.bidmachine.media3.exoplayer.source.l_2.a((MediaPeriod) param);
            default:
                return toProtoByteArray((Payload) param);
        }
    }

    /**
     * Encodes into a fresh in-memory stream. If encoding throws IOException, the exception is
     * swallowed and whatever bytes were written before it are returned.
     */
    private static byte[] toProtoByteArray(Payload message) {
        // Fails fast on a null message.
        message.getClass();
        Encoder writer = ProtoRegistry.ENCODER;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            writer.encode(message, outputStream);
        } catch (IOException ignored) {
        }
        return outputStream.toByteArray();
    }

    /**
     * A non-PlaybackListener event fails the cast. A null event passes the cast and then throws at
     * getClass.
     */
    @Override
    public void invoke(Object event) {
        PlaybackListener listener = (PlaybackListener) event;
        // Both branches only require the listener to be present.
        switch (type) {
            case 6:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    @Override
    public io.bidmachine.media3.extractor.ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean b) {
        return io.bidmachine.media3.extractor.c_2.b(this, b);
    }

    @Override
    public Extractor[] createExtractors() {
        return FlacExtractor.a();
    }

    @Override
    public io.bidmachine.media3.extractor.ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return io.bidmachine.media3.extractor.c_2.c(this, factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map headers) {
        return io.bidmachine.media3.extractor.c_2.a(this, uri, headers);
    }

    /**
     * Reads exactly one JSON object and skips unknown fields. After the object closes, it reports
     * every missing required field in a single IllegalStateException.
     */
    @Override
    public Object readJson(JsonReader reader) throws IOException {
        String name = null;
        Integer importance = null;
        List frames = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String fieldName = reader.nextName();
            switch (fieldName) {
                case "name":
                    name = reader.nextString();
                    if (name == null) throw new NullPointerException("Null name");
                    break;
                case "importance":
                    // nextInt's int is boxed, so importance stays null only when the field is
                    // absent.
                    importance = reader.nextInt();
                    break;
                case "frames":
                    // Frames are parsed by FrameCodec, with a new MultiCallbackAdapter of type 0
                    // for each call.
                    frames = FrameCodec.parseArray(reader, new MultiCallbackAdapter(0));
                    if (frames == null) throw new NullPointerException("Null frames");
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // For example, if name and importance are both missing and frames is present, missing
        // becomes " name importance" and the message reads "Missing required properties: name
        // importance".
        String missing = name == null ? " name" : "";
        if (importance == null) missing = missing.concat(" importance");
        if (frames == null) missing = TextUtil.join(missing, " frames");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // This line is reached only when all three fields were read, so intValue never sees null.
        return new ImportanceFrames(importance.intValue(), frames, name);
    }

    /**
     * Keys are indexes written in base 36, so 0 to 9 become "0" to "9" and 10 to 16 become "a" to
     * "g". Each builder field is set only when its key is present. Otherwise the builder's own
     * default stays.
     */
    @Override
    public BundleConvertible fromBundle(Bundle bundle) {
        Cue.Builder builder = new Cue.Builder();
        CharSequence text = bundle.getCharSequence(Integer.toString(0, 36));
        if (text != null) builder.text = text;
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(1, 36));
        if (alignment != null) builder.textAlignment = alignment;
        alignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(2, 36));
        if (alignment != null) builder.multiRowAlignment = alignment;
        Bitmap bitmap = bundle.getParcelable(Integer.toString(3, 36));
        if (bitmap != null) builder.bitmap = bitmap;
        // Line and lineType are applied only as a pair, from keys "4" and "5". If either key is
        // absent, both keep their defaults.
        if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
            float size = bundle.getFloat(Integer.toString(4, 36));
            int unit = bundle.getInt(Integer.toString(5, 36));
            builder.line = size;
            builder.lineType = unit;
        }
        if (bundle.containsKey(Integer.toString(6, 36))) {
            builder.lineAnchor = bundle.getInt(Integer.toString(6, 36));
        }
        if (bundle.containsKey(Integer.toString(7, 36))) {
            builder.position = bundle.getFloat(Integer.toString(7, 36));
        }
        if (bundle.containsKey(Integer.toString(8, 36))) {
            builder.positionAnchor = bundle.getInt(Integer.toString(8, 36));
        }
        // Text size comes from key "a" and its type from key "9". Both keys must be present.
        if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
            float size = bundle.getFloat(Integer.toString(10, 36));
            int unit = bundle.getInt(Integer.toString(9, 36));
            builder.textSize = size;
            builder.textSizeType = unit;
        }
        if (bundle.containsKey(Integer.toString(11, 36))) {
            builder.size = bundle.getFloat(Integer.toString(11, 36));
        }
        if (bundle.containsKey(Integer.toString(12, 36))) {
            builder.bitmapHeight = bundle.getFloat(Integer.toString(12, 36));
        }
        // Key "d" stores the colour and marks it as set.
        if (bundle.containsKey(Integer.toString(13, 36))) {
            builder.windowColor = bundle.getInt(Integer.toString(13, 36));
            builder.windowColorSet = true;
        }
        // The mark stays set only if key "e" is true. If "e" is absent or false, the mark is
        // cleared even when key "d" set a colour, and that colour value stays in the builder.
        if (!bundle.getBoolean(Integer.toString(14, 36), false)) {
            builder.windowColorSet = false;
        }
        if (bundle.containsKey(Integer.toString(15, 36))) {
            builder.verticalType = bundle.getInt(Integer.toString(15, 36));
        }
        if (bundle.containsKey(Integer.toString(16, 36))) {
            builder.shearDegrees = bundle.getFloat(Integer.toString(16, 36));
        }
        return builder.build();
    }

    /**
     * Converts value to milliseconds before boxing it, so 2 with SECONDS is passed on as 2000L.
     */
    public static l4 toMillisEntry(String key, long value, TimeUnit unit) {
        return l4.a(key, Long.valueOf(unit.toMillis(value)));
    }

    /**
     * Indexes the descriptor's list of message types. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static Object getMessageType(int index) {
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    /**
     * Appends to the caller's builder, which keeps the parts. The returned string includes
     * anything the builder already held.
     */
    public static String buildTrackId(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
        return builder.toString();
    }

    /**
     * int overflow wraps. For example, "a" (hash 97) with seed 3 and multiplier 31 gives (97 + 3)
     * * 31 = 3100.
     */
    public static int hashWithSeed(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    @Override
    public Object get() {
        return AdaptiveRenderingParams.o();
    }
}
