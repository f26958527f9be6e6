// Stands in for Compose UI's Size accessors under the name the code uses: reads the halves of a packed size.
package geometry;

public final class PackedSizeReader {
    public static float getWidth(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    public static float getHeight(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
    }
}
