/*
 * Groups attribute resource ids into int arrays; a styled value is read back by the position of
 * its id in the array, so entries must keep their order.
 */
package attrs;

/**
 * Holds only static arrays and no other state.
 */
public final class StyleableAttrs {
    public static final int[] attrIdsA = {16843173, 16843551, 16844359, 2130968634, 2130969357};
    public static final int[] attrIdsB = {2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228};
    public static final int[] attrIdsC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969219, 2130969229, 2130969230, 2130969231, 2130970159};
    public static final int[] attrIdsD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * attrIdsE begins with the same id as attrIdsA.
     */
    public static final int[] attrIdsE = {16843173, 16844052};
    // Text appearance: android:letterSpacing, android:lineHeight and the app's lineHeight.
    public static final int[] textAppearance = {android.R.attr.letterSpacing, android.R.attr.lineHeight, file.recovery.R.attr.lineHeight};
    /**
     * Read indexes follow this order: fill color 0, rounded stroke cap 1, stroke width 2, track
     * color 3, progress color 4.
     */
    public static final int[] CircularProgressBar = {file.recovery.R.attr.cpbFillColor, file.recovery.R.attr.cpbStrokeCapRounded,
            file.recovery.R.attr.cpbStrokeWidth, file.recovery.R.attr.cpbTrackColor, file.recovery.R.attr.cpbProgressColor};
    // OuterLayerView; index 4 is not read.
    public static final int[] attrs = {file.recovery.R.attr.olvLineColor, file.recovery.R.attr.olvTextPadding, file.recovery.R.attr.olvCenterIcon,
            file.recovery.R.attr.olvTipImage, 0, file.recovery.R.attr.olvCenterIconHalfSize, file.recovery.R.attr.olvLineWidth};
}
