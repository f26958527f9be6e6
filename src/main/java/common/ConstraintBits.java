package common;

/**
 * Layout constraints (minimum and maximum width and height) packed into one long. The two lowest
 * bits pick how the 31 bits per bound pair are split between width and height (16/15, 18/13,
 * 15/16 or 13/18). Maximums are stored plus one, so 0 stands for unbounded (Integer.MAX_VALUE).
 * Bit layout from low to high: focus, minWidth, minHeight, maxWidth, maxHeight.
 */
public final class ConstraintBits {
    public static final Companion Companion = new Companion();

    /**
     * Indexed by the focus value kept in the two lowest bits; height gets the rest of 31 bits.
     */
    private static final int[] WIDTH_BITS = {16, 18, 15, 13};

    public static final class Companion {
        public long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
            // Done in long so a max of Integer.MAX_VALUE - 1 stored as plus one cannot overflow.
            long storedMaxWidth = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1L;
            long storedMaxHeight = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1L;
            // One field holds both the min and the stored max, so the larger of the two decides
            // the bits needed.
            long widthNeed = Math.max(minWidth, storedMaxWidth);
            long heightNeed = Math.max(minHeight, storedMaxHeight);
            // The first split that fits wins. Example: width need 1001, height need 100001 fails
            // 16/15, 18/13 and 15/16, and fits 13/18.
            for (int focus = 0; focus < WIDTH_BITS.length; focus++) {
                int widthBits = WIDTH_BITS[focus];
                int heightBits = 31 - widthBits;
                if (widthNeed < (1L << widthBits) && heightNeed < (1L << heightBits)) {
                    // 2 focus bits plus 31 min bits put the max fields at bit 33, filling all 64.
                    return focus
                            | ((long) minWidth << 2)
                            | ((long) minHeight << (2 + widthBits))
                            | (storedMaxWidth << 33)
                            | (storedMaxHeight << (33 + widthBits));
                }
            }
            // Reached when no split fits both, as when width and height each need 17 bits.
            throw new IllegalArgumentException("Can't represent a width of " + widthNeed + " and height of "
                    + heightNeed + " in Constraints");
        }
    }

    private static int widthBits(long constraints) {
        return WIDTH_BITS[(int) (constraints & 3)];
    }

    private static int field(long constraints, int shift, int bits) {
        // The unsigned shift keeps the top field from picking up sign bits.
        return (int) ((constraints >>> shift) & ((1L << bits) - 1));
    }

    public static int minWidth(long constraints) {
        return field(constraints, 2, widthBits(constraints));
    }

    public static int minHeight(long constraints) {
        int widthBits = widthBits(constraints);
        return field(constraints, 2 + widthBits, 31 - widthBits);
    }

    public static int maxWidth(long constraints) {
        int stored = field(constraints, 33, widthBits(constraints));
        // A stored 0 means unbounded; otherwise undo the plus one.
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }

    public static int maxHeight(long constraints) {
        int widthBits = widthBits(constraints);
        int stored = field(constraints, 33 + widthBits, 31 - widthBits);
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }
}
