// Stands in for a library single-choice list (origin named only by the code): items with a selected mark.
package adapters;

import java.util.ArrayList;
import java.util.List;

public class SelectableAdapter extends views.AdapterView {
    public static class SelectableItem {
        public boolean selected;
    }

    public final List<SelectableItem> items = new ArrayList<>();
    /** No view draws the items here, so there is nothing to refresh. */
    public void notifyDataSetChanged() {
    }
}
