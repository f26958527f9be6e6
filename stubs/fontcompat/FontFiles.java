// Stands in for androidx.core's TypefaceCompatUtil under the name the code uses: maps a font file into memory.
package fontcompat;

public class FontFiles {
    public static java.nio.MappedByteBuffer map(android.content.Context context, android.net.Uri uri) { try (android.os.ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r"); java.io.FileInputStream stream = new java.io.FileInputStream(file.getFileDescriptor())) { java.nio.channels.FileChannel channel = stream.getChannel(); return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size()); } catch (Exception e) { return null; } }
}
