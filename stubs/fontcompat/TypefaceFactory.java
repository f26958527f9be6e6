// Stands in for androidx.core's TypefaceCompatImpl under the name the code uses: builds a typeface from fetched fonts.
package fontcompat;

public interface TypefaceFactory {
    android.graphics.Typeface create(android.content.Context context, fontprovider.FontEntry[] fonts, int style);
}
