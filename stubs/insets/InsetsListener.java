// Stands in for the insets listener the Unity Ads web view's lambda implements (origin named only by the code).
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsWrapper onApplyInsets(View view, InsetsWrapper insets);
}
