// Stands in for Kotlin's string concatenation helper as compiled AutoValue builders call it.
package text;

public final class TextUtil {
    public static String join(String first, String second) {
        return first + second;
    }
}
