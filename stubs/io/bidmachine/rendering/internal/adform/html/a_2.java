// Stand-in for BidMachine rendering's HTML ad form.
package io.bidmachine.rendering.internal.adform.html;

public class a_2 {
    public boolean shown;

    /** Marks the form shown. */
    public static void g(a_2 form) {
        form.shown = true;
    }
}
