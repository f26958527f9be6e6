/*
 * Bundles unrelated interface roles into one class: a target-SDK extractor, a restorer of five
 * live-playback numbers from a Bundle, a lazy supplier, an executable, an extractor factory and a
 * task completion listener. The only instance state is variant, and only get reads it. Each
 * secondary constructor drops its arguments and fixes a variant code. Most interface methods
 * either pass this to static helpers or cast their argument and make one call. The companion
 * object holds stateless string, map and size helpers that need no instance and no call order.
 */
package app.bidding

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import com.applovin.impl.sdk.o_2
import com.applovin.mediation.MaxAdListener
import com.explorestack.protobuf.CodedOutputStream
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import util.ConditionUtil
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdRequest
import io.bidmachine.Executable
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams
import io.bidmachine.media3.extractor.Extractor
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.c_2
import io.bidmachine.media3.extractor.text.SubtitleParser
import io.bidmachine.media3.extractor.ts.Ac3Extractor
import io.bidmachine.utils.lazy.LazyValue
import kotlin.jvm.internal.Intrinsics
import logging.AppContext
import media.MediaEntry
import media.Restorable
import platform.VersionInfo
import playback.PlaybackListener
import tasks.VariantTask
import text.StringConcat
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class ConfigurableDispatcher(
    // Selects which of the merged behaviours the shared members run.
    @JvmField val variant: Int,
) : VersionInfo.Extractor,
    Restorable.Factory,
    ConditionUtil.Event,

    LazyValue<Any?>,
    Executable<Any?>,
    ExtractorsFactory,
    OnCompleteListener<Any?> {

    /**
     * The event time and value are dropped; only the variant code 8 is kept, and the Int and
     * Exception overloads below do the same with 7 and 9.
     */
    constructor(eventTime: PlaybackListener.EventTime?, value: Float) : this(8)

    constructor(eventTime: PlaybackListener.EventTime?, value: Int) : this(7)

    constructor(eventTime: PlaybackListener.EventTime?, error: Exception?) : this(9)

    companion object {
        // Codes 1 to 4 have a name; any other code throws.
        @JvmStatic
        fun stateName(status: Int): String = when (status) {
            1 -> "Unknown"
            2 -> "NotRequired"
            3 -> "Required"
            4 -> "Obtained"
            else -> throw NullPointerException()
        }

        // Integer division truncates before the offset is added: (7, 3, 2, 1) gives 21 / 2 = 10,
        // then 11; a zero divisor throws ArithmeticException and a large product wraps silently.
        @JvmStatic
        fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int =
            value * multiplier / divisor + offset

        // The hex digits are unpadded and lowercase, with negatives in two's complement (255 gives
        // "ff", -1 gives "ffffffff"), and the whole builder content is returned, not just the
        // digits.
        @JvmStatic
        fun appendHex(value: Int, builder: StringBuilder): String {
            builder.append(Integer.toHexString(value))
            return builder.toString()
        }

        // A null text is appended as the four letters "null", not as an empty string.
        @JvmStatic
        fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

        // Single calls are synchronized, but iterating the returned map still needs a manual lock
        // on the map itself.
        @JvmStatic
        fun synchronizedHashMap(): MutableMap<Any?, Any?> = Collections.synchronizedMap(HashMap())

        // Throws the null parameter error, naming the first caller outside Intrinsics, when flag is 0.
        @JvmStatic
        fun checkParameterNotNull(flag: Int, parameterName: String?) {
            // A nonzero flag returns at once; only 0 reports the null parameter.
            if (flag == 0) {
                val stackTrace = Thread.currentThread().stackTrace
                val intrinsicsName = Intrinsics::class.java.name
                var index = 0
                // Expects an Intrinsics frame somewhere on the current stack: this loop finds the
                // first one, and the next skips the whole run so element is the frame just above
                // it.
                while (stackTrace[index].className != intrinsicsName) {
                    index++
                }
                while (stackTrace[index].className == intrinsicsName) {
                    index++
                }
                val element = stackTrace[index]
                val message = StringConcat.builderOf(
                    "Parameter specified as non-null is null: method ",
                    element.className,
                    ".",
                    element.methodName,
                    ", parameter ",
                ).append(parameterName).toString()
                val exception = NullPointerException(message)
                // Cuts the new exception's own trace to the frames after its last Intrinsics
                // frame; if there is none, indexOfLast gives -1, so copying starts at 0 and the
                // trace is kept whole.
                exception.stackTrace = exception.stackTrace.let { trace -> trace.copyOfRange(trace.indexOfLast { it.className == Intrinsics::class.java.name } + 1, trace.size) }
                throw exception
            }
        }

        @JvmStatic
        fun addPair(first: String?, second: String?, list: ArrayList<Any?>) {
            list.add(Pair(first, second))
        }

        @JvmStatic
        fun appendListenerAndLog(builder: StringBuilder, listener: MaxAdListener?, logger: o_2, tag: String?) {
            builder.append(listener)
            logger.a(tag, builder.toString())
        }

        // The second pair's value comes before its key in the parameters; if both keys are equal,
        // secondValue overwrites firstValue.
        @JvmStatic
        fun putTwo(map: HashMap<Any?, Any?>, firstKey: String?, firstValue: Int?, secondValue: Int, secondKey: String?) {
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        // Adds the varint byte length of value to three plain counts: 300 needs 2 bytes, so (300,
        // 1, 2, 3) gives 8, and any negative value is sized as unsigned, 5 bytes.
        @JvmStatic
        fun uint32SizePlus(value: Int, first: Int, second: Int, third: Int): Int =
            CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
    }

    /**
     * A null applicationInfo gives an empty string; otherwise the target level is written in
     * decimal, for example "33".
     */
    override fun extract(context: Context): String = when (val target =
        context.applicationInfo?.targetSdkVersion) {
        null -> ""
        else -> target.toString()
    }

    override fun createExtractors(): Array<Extractor> = Ac3Extractor.a()

    /**
     * Keys are the base-36 forms of 0 to 4, which are simply "0" to "4"; any missing key falls
     * back to the literal default beside it.
     */
    override fun fromBundle(bundle: Bundle): Restorable = MediaEntry.LiveSettings(
        bundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
        bundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
        bundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
        bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f),

        bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f),
    )


    override fun execute(callback: Any?) {
        // Any other argument type throws ClassCastException before processDestroy runs.
        val value = callback as AdProcessCallback
        value.processDestroy()
    }

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean) =
        c_2.b(
            this,
            enabled,
        )

    /**
     * Variant 12 takes its value from AdRequest; every other code, including those the
     * constructors set, uses AdaptiveRenderingParams.
     */
    override fun get(): Any? = when (variant) {
        12 -> AdRequest.e()
        else -> AdaptiveRenderingParams.f()
    }

    override fun invoke(event: Any?) {
        val target = event as PlaybackListener
    }

    override fun onComplete(
        task: Task<Any?>,
    ) {
        // The task's result and success are never read; a new VariantTask(1) is posted on every
        // completion.
        AppContext.post(
            VariantTask(1),
        )
    }

    override fun setSubtitleParserFactory(factory: SubtitleParser.Factory) = c_2.c(
        this,
        factory,
    )

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> =
        c_2.a(
            this,
            uri,
            responseHeaders,
        )
}
