// Stands in for androidx AppCompatDelegateImpl's status-guard state (package-private in the real library).
package appcompat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ActivityDelegate {
    public Context context;
    public View actionModeView;
    public View statusGuard;
    public ViewGroup subDecor;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayActionMode;
}
