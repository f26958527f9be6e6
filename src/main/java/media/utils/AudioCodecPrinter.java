package media.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import measure.PackedSize;

import geometry.PackedSizeReader;

import androidx.compose.ui.unit.IntSizeKt;

import printer.LogPrinter;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;

import com.google.android.material.shape.CornerTreatment;



import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Assorted static helpers and a {@link LogPrinter} that prints long messages in chunks.
 */
public final class AudioCodecPrinter implements LogPrinter {
    /**
     * All three modes share the value 0, so they cannot be told apart by value.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_STRICT = 0;
    public static final int MODE_COMPAT = 0;

    /**
     * Builds codec initialization data from an Opus header: the header itself, the codec delay
     * and the seek pre-roll, both in nanoseconds.
     */
    public static ArrayList<byte[]> createOpusHeaders(byte[] header) {
        // The pre-skip count is read little-endian from bytes 10 and 11; the header must be at
        // least 12 bytes or this throws.
        int preSkipSamples = ((header[11] & 0xFF) << 8) | (header[10] & 0xFF);
        // Converts samples at 48 kHz to nanoseconds: 312 samples give 312 * 10^9 / 48000 = 6500000
        // ns.
        long codecDelayNs = ((long) preSkipSamples * 1000000000L) / 48000L;
        // A fixed seek pre-roll of 80 ms, in nanoseconds.
        long seekPreRollNs = 80000000L;
        ArrayList<byte[]> initializationData = new ArrayList<>(3);
        initializationData.add(header);
        // The two values are written in native byte order, so whoever reads these 8-byte arrays
        // must read them in that same order.
        initializationData.add(
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(codecDelayNs).array());
        initializationData.add(
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(seekPreRollNs).array());
        return initializationData;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Packs the float bits of the value into the high 32 bits and the flag into the low 32 bits.
     *
     * @param value            the value for the high 32 bits.
     * @param ignoreIndexOfEnd the flag for the low 32 bits.
     */
    public static long pack(float value, boolean ignoreIndexOfEnd) {
        // Example: value 1.0f with the flag set gives 0x3F80000000000001.
        return ((long) Float.floatToIntBits(value) << 32) | ((ignoreIndexOfEnd ? 1 : 0) & 0xffffffffL);
    }

    /**
     * Throws if the index is not in {@code [0, size)}.
     *
     * @param kl   the index to check.
     * @param size the size.
     */
    public static void checkElementIndex(int kl, int size) {
        if (kl < 0 || kl >= size) {
            throw new IndexOutOfBoundsException("index: " + kl + ", size: " + size);
        }
    }

    /**
     * Throws if the index is not in {@code [0, size]}.
     *
     * @param kl   the index to check.
     * @param size the size.
     */
    public static void checkPositionIndex(int kl, int size) {
        if (kl < 0 || kl > size) {
            throw new IndexOutOfBoundsException("index: " + kl + ", size: " + size);
        }
    }

    /**
     * Throws if {@code [start, end)} is not a valid range within {@code size}.
     *
     * @param start the start index.
     * @param end   the end index.
     * @param size  the size.
     */
    public static void checkRange(int start, int end, int size) {
        // The bounds are checked before the ordering, so a range that is both out of bounds and
        // reversed reports the bounds error.
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + start + ", toIndex: " + end + ", size: " + size);
        }
        if (start > end) {
            throw new IllegalArgumentException("fromIndex: " + start + " > toIndex: " + end);
        }
    }

    /**
     * Packs two ints into a long, the first into the high 32 bits.
     *
     * @param value the value for the high 32 bits.
     * @param count the value for the low 32 bits.
     */
    public static long packInts(int value, int count) {
        // The mask keeps a negative count from sign-extending into the high half: packInts(1, -1)
        // gives 0x00000001FFFFFFFF.
        return ((long) value << 32) | (count & 0xffffffffL);
    }

    /**
     * Creates an instance for the given type: 1 gives {@link CutCornerTreatment},
     * any other value {@link RoundedCornerTreatment}.
     *
     * @param nalStartCodeType the type.
     * @return the corresponding instance.
     */
    public static CornerTreatment createExtractor(int nalStartCodeType) {
        CornerTreatment extractor;
        switch (nalStartCodeType) {
            case 0:
                extractor = new RoundedCornerTreatment();
                break;
            case 1:
                extractor = new CutCornerTreatment();
                break;
            default:
                extractor = new RoundedCornerTreatment();
                break;
        }
        return extractor;
    }

    /**
     * Converts dps to pixels using the device's screen metrics.
     *
     * @param actionButton_r The dp value to convert to pixels.
     * @return The equivalent value in pixels.
     */
    public static int getPixelFromDp(float actionButton_r) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // With density 2.0, 0.2 dp rounds to 0 and is returned as 1; 0 dp stays 0, and a negative
        // value that rounds to 0 also becomes 1.
        int i = Math.round(actionButton_r * scale);
        // Round-up to ensure 1 px even for very small values.
        return (i == 0 && actionButton_r != 0) ? 1 : i;
    }

    /**
     * Returns the last value of the progression from {@code i} with the given step that does not pass
     * {@code baseline}.
     *
     * @param i        the first value.
     * @param baseline the bound.
     * @param step     the step, must not be zero.
     * @return the last value of the progression.
     */
    public static int alignToStep(int i, int baseline, int step) {
        // For a positive step this returns the largest value not above baseline that is congruent
        // to i modulo step: i=1, baseline=10, step=3 gives 10.
        if (step > 0 && i < baseline) {
            // Java's % keeps the sign of the dividend, so adding step maps negative remainders
            // into [0, step).
            int base1 = baseline < 0 ? baseline % step + step : baseline % step;
            int base2 = i < 0 ? i % step + step : i % step;
            int skipStepCount = (base1 - base2) % step;
            skipStepCount = skipStepCount < 0 ? skipStepCount + step : skipStepCount;
            return baseline - skipStepCount;
        } else if (step < 0) {
            if (i > baseline) {
                int base1 = i < 0 ? i % -step - step : i % -step;
                int base2 = baseline < 0 ? baseline % -step - step : baseline % -step;
                int nextStepCount = (base1 - base2) % -step;
                nextStepCount = nextStepCount < 0 ? nextStepCount - step : nextStepCount;
                return baseline + nextStepCount;
            }
        } else if (step == 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        // When i has already passed baseline in the step's direction, baseline itself is returned.
        return baseline;
    }

    /**
     * Sets the summed elevation of the view's parents on the drawable when its elevation overlay is enabled.
     *
     * @param v      view
     * @param shadow the drawable
     */
    public static void updateShadowOffset(View v, MaterialShapeDrawable shadow) {
        if (shadow.isElevationOverlayEnabled()) {
            float elevation = 0;
            // Sums elevation over every View ancestor and stops at the first parent that is not a
            // View, such as the view root.
            for (ViewParent vp = v.getParent(); vp instanceof View; vp = vp.getParent()) {
                View parent = (View) vp;
                elevation += ViewCompat.getElevation(parent);
            }
            // Updates only on a change, which avoids redrawing the shadow on every call.
            if (shadow.getParentAbsoluteElevation() != elevation) {
                shadow.setParentAbsoluteElevation(elevation);
            }
        }
    }

    /**
     * Update shadow background of parent ViewGroup if possible.
     *
     * @param shadowView the view
     */
    public static void updateGroupShadow(ViewGroup shadowView) {
        Drawable background = shadowView.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable shadow = (MaterialShapeDrawable) background;
            updateShadowOffset(shadowView, shadow);
        }
    }

    /**
     * Subtracts the given amount from both dimensions of a packed size, not going below zero.
     *
     * @param s          the packed size
     * @param trimAmount the amount to subtract.
     */
    public static long shrinkRect(long s, float trimAmount) {
        long trimmedSize;
        // Both dimensions are clamped at zero: size 10 x 4 trimmed by 6 becomes 4 x 0.
        float fraction = Math.max(0, PackedSizeReader.getWidth(s) - trimAmount);
        float shorterLength = Math.max(0, PackedSizeReader.getHeight(s) - trimAmount);
        trimmedSize = PackedSize.pack(fraction, shorterLength);
        return trimmedSize;
    }

    /**
     * Splits a packed long into its high and low 32 bits and packs them as an int size.
     *
     * @param sizeIcon the packed value
     */
    public static long toIntSize(long sizeIcon) {
        // The shift is signed and the cast drops the upper bits, so each half keeps its 32-bit
        // value, negatives included.
        return IntSizeKt.IntSize((int) (sizeIcon >> 32), (int) (sizeIcon & 0xffffffffL));
    }

    /**
     * Prints a message to Logcat in chunks of at most 4000 characters, breaking at newlines where possible.
     *
     * @param chunkSize the log priority passed to {@link Log#println}.
     * @param tag       the tag to be used for the log output.
     * @param message   the message to be printed.
     */
    @Override
    public void printChunked(int chunkSize, String tag, String message) {
        int length = message.length();
        int start = 0;
        while (start < length) {
            // skip over newlines at the beginning of a chunk
            if (message.charAt(start) == '\n') {
                start++;
                continue;
            }
            // A chunk holds at most 4000 characters; a longer line is cut at that point.
            int end = Math.min(start + 4000, length);
            // When the cut already falls on a newline or at the end, the chunk is kept as is;
            // otherwise it is shortened to the last newline after start.
            if (end != message.length() && message.charAt(end) != '\n') {
                // end defines the maximal length here, so we try to find a newline before that point.
                // If one exists, print that length instead.
                for (int k = end - 1; start < k; k--) {
                    if (message.charAt(k) == '\n') {
                        end = k;
                        break;
                    }
                }
            }
            Log.println(chunkSize, tag, message.substring(start, end));
            // The newline at end is skipped by the next pass, so chunks are printed without
            // leading newlines.
            start = end;
        }
    }
}
