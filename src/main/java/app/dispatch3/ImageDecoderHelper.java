/*
 * Sets an ImageDecoder to the platform's low-RAM memory size policy.
 */
package app.dispatch3;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
