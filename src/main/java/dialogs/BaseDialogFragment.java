package dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welvelix.common.activity.ThinkActivity;

/**
 * A dialog fragment with a shower that adds it only while the activity can still take fragments.
 */
public class BaseDialogFragment extends DialogFragment {
    public final DialogShower dialogShower = new DialogShower(this);

    public static final class DialogShower {
        public final DialogFragment dialog;
        /** The tag it was shown under, recorded on a ThinkActivity until the dialog is dismissed. */
        public String dialogTag;

        public DialogShower(DialogFragment dialog) {
            this.dialog = dialog;
        }

        public void show(FragmentActivity activity, String tag) {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
                return;
            }
            dialog.show(fragmentManager, tag);
            if (activity instanceof ThinkActivity) {
                dialogTag = tag;
                ((ThinkActivity) activity).dialogTags.add(tag);
            }
        }
    }
}
