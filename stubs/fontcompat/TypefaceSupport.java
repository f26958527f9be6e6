// Stands in for androidx.core's TypefaceCompat under the name the code uses: its typeface factory, which reads the first fetched font's file.
package fontcompat;

public class TypefaceSupport {
    /**
     * Reads only fonts[0] and ignores style; androidx builds from every fetched font and matches
     * style.
     */
    public static final TypefaceFactory factory = (context, fonts, style) -> { try (android.os.ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].source, "r")) { return file == null ? null : new android.graphics.Typeface.Builder(file.getFileDescriptor()).build(); } catch (java.io.IOException e) { return null; } };
}
