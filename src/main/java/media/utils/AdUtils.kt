/*
 * Shared helpers for mediation and color work: building AdError values under one fixed domain,
 * checking load parameters, judging color brightness and packing float bits into a Long. The
 * object also supplies a fresh concurrent map through construct().
 */
package media.utils

import Q7.h_2
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.google.android.gms.ads.AdError
import java.util.concurrent.ConcurrentHashMap

object AdUtils : h_2 {

    fun joinList(list: List<String>): String {
        return list.joinToString(",")
    }

    /**
     * The Activity check runs first, so a null or non-Activity context yields error 102 even when
     * the instance ID is also missing; null means both checks passed.
     */
    fun validateLoadParams(context: Context?, instanceId: String?): AdError? {
        val adError: AdError
        if (context !is Activity) {
            adError =
                AdError(
                    102,
                    "IronSource requires an Activity context to load ads.",
                    "com.google.ads.mediation.ironsource"
                )
            return adError
        } else if (TextUtils.isEmpty(instanceId)) {
            adError =
                AdError(
                    101, "Missing or invalid instance ID.",
                    "com.google.ads.mediation.ironsource"
                )
            return adError
        }
        return null
    }

    fun createAdError(code: Int, description: String): AdError {
        return AdError(code, description, "com.google.ads.mediation.ironsource")
    }

    const val MASK_NONE = 0

    const val FLAGS_NONE = 0

    @JvmField
    var workerThread: Thread? = null

    /**
     * Weights the squared channels into a perceived brightness: white (255,255,255) gives
     * sqrt(65025) = 255 > 130, so it is light; black gives 0, so it is dark.
     */
    fun isLightColor(color: Int): Boolean {
        return Math.sqrt(
            Color.red(color) * Color.red(color) * 0.241 +
                    Color.green(color) * Color.green(color) * 0.691 +
                    Color.blue(color) * Color.blue(color) * 0.068
        ) > 130.0
    }

    /**
     * Each call returns a new, empty map that is safe for concurrent access.
     */
    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

    /**
     * True only when bits shares no set bit with the mask.
     */
    fun hasHighBitsClear(bits: Long): Boolean {
        return bits and 1095216660480L == 0L
    }

    /**
     * Keeps only the low 32 bits of the float's bit pattern and ORs them into acc, so bits already
     * set in acc stay set.
     */
    fun packFloatBits(acc: Long, f: Float): Long {
        val fl = acc or (f.toBits().toLong() and 4294967295L)
        return fl
    }

    /**
     * Doubles are narrowed to Float first, so precision beyond Float is lost before packing.
     */
    fun packDouble(double: Double): Long = packFloatBits(4294967296L, double.toFloat())

    fun packInt(int: Int): Long = packFloatBits(4294967296L, int.toFloat())


}
