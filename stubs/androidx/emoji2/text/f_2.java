// Stands in for emoji2's EmojiCompat under its renamed name: its metadata-loader callback.
package androidx.emoji2.text;

public abstract class f_2 {
    public abstract static class g_2 { public abstract void b(m_2 metadataRepo); public abstract void a(Throwable failure); }
}
