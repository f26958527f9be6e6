// Stands in for androidx.core's FontsContractCompat.FontInfo under the name the code uses: a fetched font's result code and file uri.
package fontprovider;

public class FontEntry {
    public int resultCode;
    public android.net.Uri source;
}
