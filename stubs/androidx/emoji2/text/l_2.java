// Stands in for emoji2's MetadataListReader under its renamed name.
package androidx.emoji2.text;

public class l_2 {
    /**
     * Returns the buffer unparsed; emoji2 reads a metadata list from it.
     */
    public static Object a(java.nio.ByteBuffer buffer) { return buffer; }
}
