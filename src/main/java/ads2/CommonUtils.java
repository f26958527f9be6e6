/*
 * Static helpers for argument checks and for building, clamping and inflating packed 64-bit
 * constraints, where ConstraintBits holds the minimum and maximum width and height. The class also
 * packs float and int pairs into longs and splits long log messages. As a Glide ResourceTranscoder
 * it turns a GIF drawable's buffer into a byte-array resource. As an app-state listener,
 * registered by AdsAppDelegate.onCreate, it reacts to neither change.
 */
package ads2;

import app.bidding.MessageFormatter;

import kotlin.ranges.RangesKt;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import strings.StringBuilderHelper;

import common.ConstraintBits;

import app.ads.MultiAdapter;

import text.NumberFormatter;

import media.utils.AudioCodecPrinter;

import buffers.ByteBufferUtils;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.velvotra.core.AdsAppStateController;

import android.util.Log;
import android.widget.EditText;

import java.nio.ByteBuffer;
import java.util.List;

public final class CommonUtils implements ResourceTranscoder<GifDrawable, byte[]>, AdsAppStateController.AppStateListener {

    /**
     * Checks run in a fixed order: width order first, then height order, then non-negative
     * minimums. For example, (10, 5, 0, 0) fails the width check, while (-1, 5, 0, 0) passes both
     * order checks and fails the last one.
     */
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            StringBuilder sb = new StringBuilder("maxWidth(");
            sb.append(maxWidth);
            sb.append(") must be >= than minWidth(");
            sb.append(minWidth);
            sb.append(")");
            throw new IllegalArgumentException(sb.toString().toString());
        }
        if (maxHeight < minHeight) {
            StringBuilder sb2 = new StringBuilder("maxHeight(");
            sb2.append(maxHeight);
            sb2.append(") must be >= than minHeight(");
            sb2.append(minHeight);
            sb2.append(")");
            throw new IllegalArgumentException(sb2.toString().toString());
        }
        if (minWidth < 0 || minHeight < 0) {
            String msg = MultiAdapter.buildDescription(minWidth, "minWidth(", ") and minHeight(", minHeight, ") must be >= 0");
            throw new IllegalArgumentException(msg.toString());
        }
        return ConstraintBits.Companion.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    // bit 2 of the mask leaves the width unbounded, bit 8 the height
    public static long packConstraintsLimited(int width, int height, int mask) {
        // Minimums are always 0. Width 100, height 50 and mask 0x2 give width 0..Integer.MAX_VALUE
        // and height 0..50. A negative width without its bit set makes the maximum fall below 0
        // and throws.
        int maxHeight = 0;
        int maxWidth = (mask & 0x2) != 0 ? Integer.MAX_VALUE : width;
        if ((mask & 0x8) != 0) {
            maxHeight = Integer.MAX_VALUE;
        } else {
            maxHeight = height;
        }
        return packConstraints(0, maxWidth, 0, maxHeight);
    }

    public static final long packFloats(float x, float y) {
        // x fills the high 32 bits and y the low 32. Masking y stops sign extension of a negative
        // bit pattern from overwriting x's bits.
        return ((long) Float.floatToIntBits(x) << 32) | (((long) Float.floatToIntBits(y)) & 0xFFFFFFFFL);
    }

    public static final long packIntWithZero(int value) {
        // The value goes into the high half and the low half stays zero, so 3 becomes
        // 0x0000000300000000.
        return ((long) value << 32) | (0 & 0xFFFFFFFFL);
    }

    public static final void checkIndex(int index, List<?> list) {
        int size = list.size();
        // Valid indices are 0..size-1, so an empty list throws for every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(MultiAdapter.buildDescription(index, "Index ", " is out of bounds. The list has ", size, " elements."));
        }
    }

    public static final void checkRange(List<?> list, int fromIndex, int toIndex) {
        int size = list.size();
        // Order of checks: reversed indices, then a negative start, then an end past the size. An
        // empty range at the end, such as 10..10 on a 10-element list, passes.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(MultiAdapter.buildDescription(fromIndex, "Indices are out of order. fromIndex (", ") is greater than toIndex (", toIndex, ")."));
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(StringBuilderHelper.surround(fromIndex, "fromIndex (", ") is less than 0."));
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object reference) {
        checkNotNullWithMessage(reference, "Argument must not be null");
    }

    public static void checkNotNullWithMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static final void checkParallelism(int parallelism) {
        // Zero or negative values throw, so 1 is the smallest accepted level.
        if (parallelism < 1) {
            String msg = NumberFormatter.append(parallelism, "Expected positive parallelism level, but got ");
            throw new IllegalArgumentException(msg.toString());
        }
    }

    public static final long combineConstraints(long constraints, long size) {
        int minWidth = ConstraintBits.minWidth(constraints);
        int maxWidth = ConstraintBits.maxWidth(constraints);
        // The width is read from the high 32 bits of size and the height from the low 32 bits, and
        // each is clamped into its constraint range. Width 300 against 0..200 becomes 200; height
        // 20 against 50..100 becomes 50.
        int width = (int) (size >> 32);

        int minHeight = ConstraintBits.minHeight(constraints);
        int maxHeight = ConstraintBits.maxHeight(constraints);
        int height = (int) (size & 4294967295L);

        return AudioCodecPrinter.packInts(RangesKt.coerceIn(width, minWidth, maxWidth), RangesKt.coerceIn(height, minHeight, maxHeight));
    }

    public static final int clampWidth(int value, long constraints) {
        return RangesKt.coerceIn(value, ConstraintBits.minWidth(constraints), ConstraintBits.maxWidth(constraints));
    }

    public static final int clampHeight(int value, long constraints) {
        return RangesKt.coerceIn(value, ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(constraints));
    }

    // unbounded maximums stay unbounded, all other bounds are kept at or above zero
    public static final long inflateConstraints(long constraints, int horizontal, int vertical) {
        int maxHeight;
        // Negative deltas shrink the bounds: min 10, max 20 and horizontal -15 give min 0 (clamped
        // from -5) and max 5.
        int minWidth = ConstraintBits.minWidth(constraints) + horizontal;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = ConstraintBits.maxWidth(constraints);
        // Skipping Integer.MAX_VALUE avoids adding to it, which would wrap to a negative number
        // and then be clamped to 0.
        if (maxWidth != 0x7FFFFFFF) {
            maxWidth += horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        int minHeight = ConstraintBits.minHeight(constraints) + vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }
        int currentMaxHeight = ConstraintBits.maxHeight(constraints);
        if (currentMaxHeight == 0x7FFFFFFF) {
            maxHeight = currentMaxHeight;
        } else if (currentMaxHeight + vertical >= 0) {
            maxHeight = currentMaxHeight + vertical;
        } else {
            maxHeight = 0;
        }

        return CommonUtils.packConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> holder, Options context) {
        GifDrawable image = holder.get();
        ByteBuffer buffer = image.getBuffer().asReadOnlyBuffer();
        ByteBufferUtils.ByteArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new ByteBufferUtils.ByteArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }

        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            return new BytesResource(buffer.array());
        }

        // Copies from index 0 up to the limit into a new array through a separate view, so the
        // position of the drawable's buffer is not moved.
        ByteBuffer copy = buffer.asReadOnlyBuffer();
        byte[] bytes = new byte[copy.limit()];
        copy.position(0);
        copy.get(bytes);
        BytesResource body = new BytesResource(bytes);
        return body;
    }

    /**
     * Null or empty input logs nothing. Longer text goes out in 3072-character pieces under
     * "HttpLogInfo", keeping each entry under logcat's per-message limit; 7000 characters log as
     * 3072, 3072 and 856.
     */
    public void logLongMessage(String source) {
        String chunk;

        if (source == null || source.length() == 0) {
            return;
        }
        if (((long)source.length()) <= 3072L) {
            Log.d("HttpLogInfo", source);
            return;
        }
        while(source.length() > 3072) {
            chunk = source.substring(0, 3072);
            source = source.substring(3072);
            Log.d("HttpLogInfo", chunk);
        }
        Log.d("HttpLogInfo", source);
    }

    /**
     * Joins the project ID and package name into a console performance-page address by plain
     * concatenation, with no escaping.
     */
    public static String buildFirebaseConsoleUrl(String projectId, String packageName) {
        return MessageFormatter.concat("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", packageName);
    }

    /**
     * False only for input type 0, which is InputType.TYPE_NULL.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    /**
     * As the ads delegate's app-state listener: nothing is done on either change.
     */
    @Override
    public void onAppForeground() {
    }

    @Override
    public void onAppBackground() {
    }
}
