package ads;

import ui.listitem.ListItemView;

/**
 * Click listener of the ads debug screen's rows. The row's click handler reads the hosting screen
 * from it and runs the row's action there.
 */
public final class DebugItemClickListener implements ListItemView.ItemClickListener {
    /**
     * host is typed Object, so the reader casts it to the hosting screen's type.
     */
    public final Object host;

    public DebugItemClickListener(Object host) {
        this.host = host;
    }
}
