// Stands in for emoji2's FontRequestEmojiCompatConfig under its renamed name: its font-request metadata loader and font provider helper.
package androidx.emoji2.text;

public abstract class k_2 {
    public abstract static class b_2 { public android.content.Context a; public a_2 c; public final Object d = new Object(); public f_2.g_2 h; public abstract fontprovider.FontEntry d(); public abstract void b(); }
    public static class a_2 {}
}
