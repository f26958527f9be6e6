// Stands in for Compose UI's Size packing under the name the code uses: width and height as the two halves of a long.
package measure;

public final class PackedSize {
    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
