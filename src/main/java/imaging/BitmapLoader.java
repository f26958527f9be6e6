package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file into a bitmap for the photo compare view; null when the file can't be
 * decoded.
 */
public final class BitmapLoader {
    public static Bitmap loadBitmap(Context context, String path) {
        // Decodes at full size. The context argument is not read.
        return BitmapFactory.decodeFile(path);
    }
}
