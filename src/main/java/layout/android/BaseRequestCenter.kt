/*
 * Pairs an inert media sample stream with a companion of shared static helpers. As a stream, it
 * reports itself ready, skips nothing and answers every read with the same flag and result code.
 * The companion formats colors and scales or packs two-float sizes in a Long. It also keeps a
 * compact chained hash index, whose bucket table comes from newPowerOfTwoArray and is accessed
 * only through getHashEntry and setHashEntry. The remaining helpers parse ad JSON, compose video
 * ad content and place view holders.
 */
package layout.android

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.ads.AdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.H_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s0_2
import java.util.ArrayList
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import composable.ComposableLambdas
import composable.VastRestartLambda
import androidx.compose.ui.layout.positionInRoot
import kotlin.math.roundToInt
import factory.AdViewFactory
import geometry.PackedSizeReader as Size
import measure.ScaleFactor
import media.decoder.InputBuffer
import media.format.FormatHolder
import media.source.SampleStream
import navigation.BackHandlers
import node.LayoutNode
import java.util.Objects
import androidx.compose.runtime.Composer
import measure.PackedSize as Sizes

open class BaseRequestCenter : SampleStream {

    override fun isReady(): Boolean {
        return true
    }

    override fun skipData(position: Long): Int {
        return 0
    }

    /**
     * Sets only the buffer's flags, leaves its data untouched and ignores the holder.
     */
    override fun readData(holder: FormatHolder, buffer: InputBuffer, readFlags: Int): Int {
        buffer.flags = 4
        return -4
    }

    override fun maybeThrowError() {
    }

    companion object {

        var pendingRequests: ArrayList<*>? = null

        /**
         * Channels print as integers from 0 to 255, and alpha prints as a fraction with three
         * decimals. Locale.US keeps the dot as the decimal separator. Example: 0x80FF0000 gives
         * rgba(255,0,0,0.502).
         */
        fun colorToRgbaString(color: Int): String {
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color).toDouble() / 255.0
            )
        }

        /**
         * Multiplies the width by the Float in the upper 32 bits of scaleFactor and the height by
         * the Float in the lower 32 bits, then repacks them. An unspecified factor throws
         * IllegalStateException. Example: a scale of (2, 0.5) on 10×8 gives 20×4.
         */
        fun scaleSize(
            size: Long,
            scaleFactor: Long
        ): Long {
            val width = Size.getWidth(size)
            if (scaleFactor == ScaleFactor.UNSPECIFIED) {
                throw IllegalStateException("ScaleFactor is unspecified")
            }
            val scaledWidth = Float.fromBits((scaleFactor shr 32).toInt()) * width
            val height = Size.getHeight(size)
            if (scaleFactor == ScaleFactor.UNSPECIFIED) {
                throw IllegalStateException("ScaleFactor is unspecified")
            }
            return Sizes.pack(
                scaledWidth,
                Float.fromBits((scaleFactor and 4294967295L).toInt()) * height
            )
        }

        // Unlinks the matching entry from its bucket chain and returns its index, or -1 when absent.
        fun findInsertIndex(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any?,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // Mixes the key's hash by multiplying, rotating and multiplying again; a null key
            // hashes as 0.
            val hash = 461845907 * Integer.rotateLeft((key?.hashCode() ?: 0) * -862048943, 15)
            // The low bits pick the bucket. Buckets hold 1-based entry indexes, with 0 meaning
            // empty, which is why each step decrements before indexing.
            val hashEntry = hash and mask
            var index = getHashEntry(hashEntry, table)
            if (index != 0) {
                // Each entries slot keeps the hash bits above the mask and the next 1-based link
                // below it. Example: with mask 7, hash 0x2B lands in bucket 3 with prefix 0x28.
                val hashPrefix = hash and mask.inv()
                var prevIndex = -1
                do {
                    index--
                    val hashCode = entries[index]
                    if (hashCode and mask.inv() == hashPrefix &&
                        Objects.equals(key, keys[index]) &&
                        (values == null || Objects.equals(value, values[index]))
                    ) {
                        // If the match heads its chain, the bucket is pointed at the next link;
                        // otherwise the predecessor's link bits are rewritten.
                        if (prevIndex == -1) {
                            setHashEntry(hashEntry, hashCode and mask, table)
                        } else {
                            entries[prevIndex] = mergeBits(entries[prevIndex], hashCode and mask, mask)
                        }
                        return index
                    }
                    prevIndex = index
                    index = hashCode and mask
                } while (index != 0)
            }
            return -1
        }

        /**
         * Keeps value's bits outside mask and takes newBits inside it. Example: value 0x2A,
         * newBits 5 and mask 7 give 0x2D.
         */
        fun mergeBits(
            value: Int,
            newBits: Int,
            mask: Int
        ): Int {
            return value and mask.inv() or (newBits and mask)
        }

        /**
         * Byte and short slots are read unsigned, so a byte storing -56 reads back as 200. Any
         * other table type must be an IntArray, or the cast throws.
         */
        fun getHashEntry(index: Int, table: Any?): Int {
            return when (table) {
                is ByteArray -> table[index].toInt() and 0xff
                is ShortArray -> table[index].toInt() and 0xffff
                else -> (table as IntArray)[index]
            }
        }

        fun setHashEntry(index: Int, entry: Int, table: Any?) {
            when (table) {
                is ByteArray -> table[index] = entry.toByte()
                is ShortArray -> table[index] = entry.toShort()
                else -> (table as IntArray)[index] = entry
            }
        }

        /**
         * Null or empty input returns null, and so does malformed JSON after it is logged. A
         * missing key returns optString's default rather than null.
         */
        fun parseAdUnitId(json: String?): String? {
            if (TextUtils.isEmpty(json)) {
                return null
            }
            try {
                val jsonObject = JSONObject(json)
                return jsonObject.optString("ad_unit_id")
            } catch (e: JSONException) {
                Log.e("GamConstants", e.message, e)
                return null
            }
        }

        fun createAdError(code: Int, message: String?): AdError {
            return AdError(code, message!!, "com.google.ads.mediation.th.googletagmanager.customevent")
        }

        /**
         * Uses bytes for up to 256 slots, shorts for up to 65536 and ints above that. Example: 512
         * gives a ShortArray, while 1000 throws because it is not a power of two.
         */
        fun newPowerOfTwoArray(size: Int): Any {
            if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
                throw IllegalArgumentException(
                    "must be power of 2 between 2^1 and 2^30: " + size
                )
            }
            return if (size <= 256) {
                ByteArray(size)
            } else if (size <= 65536) {
                ShortArray(size)
            } else {
                IntArray(size)
            }
        }

        /**
         * Runs as a restartable composable. The Android view and the optional browserExecutor
         * content share one replaceable group; the back handler bound to goNextAdPartOrDismissAd
         * and the H_2 call follow outside it.
         */
        fun renderVastContent(
            context: Activity,
            viewModel: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.m_2,
            privacyIcon: s0_2?,
            browserExecutor: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.c_2?,
            parentComposer: Composer,
            changed: Int
        ) {
            // The numeric keys identify the composition groups of this content.
            val composer = parentComposer.startRestartGroup(1851234025)
            composer.startReplaceableGroup(49866581)
            AndroidViews.androidView(AdViewFactory(2, privacyIcon, viewModel), null, null, composer, 0, 6)
            browserExecutor?.a(
                ComposableLambdas.composableLambda(
                    composer,
                    1040652088,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.d_2(2)
                ),
                composer,
                changed shr 6 and 112 or 6
            )
            composer.endReplaceableGroup()
            BackHandlers.backHandler(
                false,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2(
                    0,
                    viewModel,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2::class.java,
                    "goNextAdPartOrDismissAd",
                    "goNextAdPartOrDismissAd()V",
                    0
                ),
                composer,
                0
            )
            H_2.a(context, composer, 8)
            // A null scope means no recomposition is needed. Otherwise, VastRestartLambda reruns
            // this content with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateScope(VastRestartLambda(
                context,
                viewModel,
                privacyIcon,
                browserExecutor,
                changed
            ))
        }

        /**
         * Lays the holder out at its node's root position, rounded to whole pixels, at its
         * measured size. Example: position (10.6, 20.4) with size 100×50 gives layout(11, 20, 111,
         * 70).
         */
        fun placeView(holder: ViewFactoryHolder<*>, node: LayoutNode) {
            val position = node.coordinates.positionInRoot()
            val left = position.x.roundToInt()
            val top = position.y.roundToInt()
            holder.layout(left, top, holder.measuredWidth + left, holder.measuredHeight + top)
        }

        /**
         * first fills the upper 32 bits and second fills the lower 32. Masking second stops a
         * negative float's sign extension from overwriting the upper half. Example: (1f, 2f) gives
         * 0x3F80000040000000.
         */
        fun packFloatPair(first: Float, second: Float): Long {
            val high = first.toBits().toLong()
            return second.toBits().toLong() and 4294967295L or (high shl 32)
        }

    }
}
