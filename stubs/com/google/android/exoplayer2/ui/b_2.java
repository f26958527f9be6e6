// Stands in for an ExoPlayer UI internal class (a player control view's helper).
package com.google.android.exoplayer2.ui;

public class b_2 {
    public void e(boolean value) {}
}
