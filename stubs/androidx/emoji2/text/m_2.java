// Stands in for emoji2's MetadataRepo under its renamed name: a typeface with its emoji metadata list.
package androidx.emoji2.text;

public class m_2 {
    public final android.graphics.Typeface typeface;
    public final Object metadataList;
    public m_2(android.graphics.Typeface typeface, Object metadataList) { this.typeface = typeface; this.metadataList = metadataList; }
}
