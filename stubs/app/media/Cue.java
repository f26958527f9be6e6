// Stand-in for Media3's text Cue (one piece of subtitle text).
package app.media;

public final class Cue implements common.BundleConvertible {

    /** The values this cue was built from. */
    public Builder values;

    public static final class Builder {
        public CharSequence text;
        public android.text.Layout.Alignment textAlignment;
        public android.text.Layout.Alignment multiRowAlignment;
        public android.graphics.Bitmap bitmap;
        public float line = -3.4028235E38f;
        public int lineType = Integer.MIN_VALUE;
        public int lineAnchor = Integer.MIN_VALUE;
        public float position = -3.4028235E38f;
        public int positionAnchor = Integer.MIN_VALUE;
        public float textSize = -3.4028235E38f;
        public int textSizeType = Integer.MIN_VALUE;
        public float size = -3.4028235E38f;
        public float bitmapHeight = -3.4028235E38f;
        public int windowColor = 0xFF000000;
        public boolean windowColorSet;
        public int verticalType = Integer.MIN_VALUE;
        public float shearDegrees;

        public Cue build() {
            Cue cue = new Cue();
            // The cue shares this builder, so later edits change it; media3's Cue copies the
            // values.
            cue.values = this;
            return cue;
        }
    }
}
