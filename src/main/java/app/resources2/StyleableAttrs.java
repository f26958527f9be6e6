/*
 * Fixed arrays of attribute resource IDs, many of them sharing members. Every array lists its IDs
 * in ascending order, so a new ID belongs in sorted position and shifts the later positions. The
 * arrays are public and final, but their elements can still be written.
 */
package app.resources2;

/**
 * Styleable attribute ID arrays.
 */
public final class StyleableAttrs {
    /**
     * All six IDs also appear in attrsMargin.
     */
    public static final int[] attrsCommon = {16843247, 16843248, 16843249, 2130969054, 2130969956, 2130969957};

    public static final int[] attrsLayout = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969047,
            2130969048, 2130969049, 2130969053, 2130969686, 2130969748};

    /**
     * Its single ID is also the last element of attrsCompound.
     */
    public static final int[] attrsTint = {2130970167};

    /**
     * The first four IDs match attrsCompoundBase in the same order.
     */
    public static final int[] attrsCompound = {16842930, 16843256, 2130969120, 2130969121, 2130970167};

    public static final int[] attrsCompoundBase = {16842930, 16843256, 2130969120, 2130969121};

    public static final int[] attrsTheme = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240,
            16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968630,
            2130968632, 2130969039, 2130969043, 2130969105, 2130969107, 2130969235, 2130969282, 2130969287,
            2130969319, 2130969353, 2130969364, 2130969702, 2130969733, 2130969840, 2130969858, 2130969893,
            2130969955, 2130970108, 2130970188};

    public static final int[] attrsGradient = {16843239, 2130969313, 2130969703};

    public static final int[] attrsPadding = {16843039, 16843040, 2130969563, 2130969569};

    public static final int[] attrsSpinner = {16842994, 16843062, 2130968622, 2130969608, 2130969837, 2130969869,
            2130970163};

    public static final int[] attrsMargin = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969054,
            2130969956, 2130969957, 2130969965, 2130969966};

    /**
     * Holds the same elements in the same order as attrsMargin, but as a separate array, so
     * writing to one leaves the other unchanged.
     */
    public static final int[] attrsMarginCopy = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969054,
            2130969956, 2130969957, 2130969965, 2130969966};
}
