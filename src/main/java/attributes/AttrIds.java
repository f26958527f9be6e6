/*
 * Holds a fixed array of twelve integer identifiers in ascending order, with no logic of its own.
 */
package attributes;

public final class AttrIds {

    public static final int[] ids = new int[]{
            0x10100C4,
            0x10100EB,
            0x10100F1,
            0x7F040258,
            0x7F040259,
            0x7F04025A,
            0x7F04025B,
            0x7F04025C,
            0x7F040317,
            0x7F0404C2,
            0x7F04052C,
            0x7F040537};
}
