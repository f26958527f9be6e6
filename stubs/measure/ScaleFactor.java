// Stands in for Compose UI's ScaleFactor under the name the code uses: the packed value of an unspecified factor (two NaN halves).
package measure;

public final class ScaleFactor {
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;
}
