// Stands in for fragment's internal SpecialEffectsController under its renamed name: its pending (b) and running (c) operations.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class M_2 {
    public final List<b_2> b = new ArrayList<>();
    public final List<b_2> c = new ArrayList<>();

    public static class b_2 {
    }
}
