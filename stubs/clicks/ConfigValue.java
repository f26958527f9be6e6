// Stands in for ExoPlayer's control-view layout manager as its posted size-change runnable reads it.
package clicks;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ConfigValue {
    public final ViewGroup root;
    public View compactView;
    public View bottomView;
    public boolean compactMode;
    public int displayState;
    public final List<View> toggleableViews = new ArrayList<>();

    public ConfigValue(ViewGroup root) {
        this.root = root;
    }

    /** Views tagged by the layout as hidden in compact mode. */
    public static boolean shouldHideInCompactMode(View view) {
        return "hideInCompactMode".equals(view.getTag());
    }
}
