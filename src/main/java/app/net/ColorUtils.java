/*
 * Color helpers for theming and ad setup: a luminance test for light colors, alpha scaling and
 * blending, theme-attribute color lookup, and copying an ad watermark into a request's extra info.
 * Each method is static and keeps no state, so calls can come in any order.
 */
package app.net;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;

import java.util.HashMap;
import java.util.Map;

import com.google.android.material.resources.MaterialAttributes;

public final class ColorUtils {
    // Converts the color to XYZ and treats it as light when its luminance is above one half
    public static boolean isLightColor(int color) {
        // A color value of 0, transparent black, is never light. For any other color alpha is
        // ignored, since only red, green and blue are read.
        if (color != 0) {
            // androidx keeps its per-thread array private, so a new one is used.
            double[] xyz = new double[3];
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is scaled to 0..1 and linearized with the sRGB curve; for example, 128
            // gives 0.502, and ((0.502 + 0.055) / 1.055)^2.4 is about 0.216.
            double redValue = red / 255.0d;
            double redLinear = redValue < 0.04045d ? redValue / 12.92d : Math.pow((redValue + 0.055d) / 1.055d, 2.4d);
            double greenValue = green / 255.0d;
            double greenLinear = greenValue < 0.04045d ? greenValue / 12.92d : Math.pow((greenValue + 0.055d) / 1.055d, 2.4d);
            double blueValue = blue / 255.0d;
            if (blueValue < 0.04045d) {
                blueValue /= 12.92d;
            } else {
                blueValue = Math.pow((blueValue + 0.055d) / 1.055d, 2.4d);
            }
            xyz[0] = (((redLinear * 0.4124d) + (greenLinear * 0.3576d) + (blueValue * 0.1805d)) * 100.0d);
            xyz[1] = (((redLinear * 0.2126d) + (greenLinear * 0.7152d) + (blueValue * 0.0722d)) * 100.0d);
            xyz[2] = ((blueValue * 0.9505d) + ((greenLinear * 0.1192d) + (redLinear * 0.0193d))) * 100.0d;
            // Only Y is tested: white gives 100, so 1.0, which is light; mid grey 128 gives about
            // 21.6, so 0.216, which is not.
            if (xyz[1] / 100.0d > 0.5d) {
                return true;
            }
        }
        return false;
    }

    /**
     * The new alpha is the old alpha times the given alpha over 255, truncated; an alpha of 200
     * scaled by 128 gives 25600 / 255 = 100.
     */
    public static int scaleAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    public static void applyWatermark(PAGRequest pagRequest, String value, MediationAdConfiguration mediationAdConfiguration) {
        String watermark;
        // Nothing changes unless both value and the configuration's watermark are non-empty; value
        // is only tested, never stored.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(watermark = mediationAdConfiguration.getWatermark())) {
            return;
        }
        Map<String, Object> extraInfo = pagRequest.getExtraInfo();
        // An existing extra-info map is updated in place and keeps its other entries; a new map is
        // made only when none is set.
        if (extraInfo == null) {
            extraInfo = new HashMap();
        }
        extraInfo.put("admob_watermark", watermark);
        pagRequest.setExtraInfo(extraInfo);
    }

    public static int resolveColorOrDefault(int attr, Context context, int defaultColor) {
        Integer num;
        TypedValue value = MaterialAttributes.resolve(context, attr);
        if (value != null) {
            int resourceId = value.resourceId;
            // A resource id means the attribute points to a color resource, which is read from the
            // context; otherwise the color is inline in data.
            num = Integer.valueOf(resourceId != 0 ? context.getColor(resourceId) : value.data);
        } else {
            num = null;
        }
        // An attribute that does not resolve yields defaultColor.
        return num != null ? num.intValue() : defaultColor;
    }

    public static int resolveColor(int attr, View view) {
        Context context = view.getContext();
        // Unlike resolveColorOrDefault, there is no fallback; the view's class name is passed for
        // the library's error when the attribute is missing.
        TypedValue value = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        return resourceId != 0 ? context.getColor(resourceId) : value.data;
    }

    public static int layer(float fraction, int background, int overlay) {
        // The overlay's alpha is scaled by fraction and rounded before compositing over
        // background; a fully opaque overlay at 0.5 gets alpha round(127.5) = 128.
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * fraction)), background);
    }
}
