/*
 * Holds a fixed list of thirteen attribute resource IDs.
 */
package file.recovery.resources;

public final class ThemeAttrIds {

    /**
     * The first ID lies outside the run of consecutive values formed by the other twelve.
     */
    public static final int[] attrIds = {
        16843037,
        2130969806,
        2130969807,
        2130969808,
        2130969809,
        2130969810,
        2130969811,
        2130969812,
        2130969813,
        2130969814,
        2130969815,
        2130969816,
        2130969817
    };
}
