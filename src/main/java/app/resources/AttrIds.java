/*
 * Holds two fixed integer id arrays, one named for buttons and one for switches.
 */
package app.resources;

public final class AttrIds {

    public static final int[] buttonAttrs = {2130969356, 2130969931};

    public static final int[] switchAttrs = {16842931, 2130969369, 2130969370, 2130969371, 2130969420, 2130969433, 2130969434};

}
