package dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment with a shower that adds it only while the activity can still take fragments.
 */
public class BaseDialogFragment extends DialogFragment {
    public final DialogShower dialogShower = new DialogShower(this);

    public static final class DialogShower {
        public final DialogFragment dialog;

        public DialogShower(DialogFragment dialog) {
            this.dialog = dialog;
        }

        public void show(FragmentActivity activity, String tag) {
            // A finishing or destroyed activity can no longer host the dialog.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Showing after the state is saved would throw. An existing fragment with this tag
            // means the dialog is already up.
            if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
                return;
            }
            dialog.show(fragmentManager, tag);
        }
    }
}
