/*
 * Exposes one perform method that takes an Android View.
 */
package app.dispatch4;

import android.view.View;

public final class ViewAction {

    public void perform(final View view) {
        throw null;
    }

}
