package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialogs: a title, a message or custom view, and a positive and a negative button. */
public final class ThinkDialog {

    public static final class AlertDialogBuilder {
        private final Context context;
        public CharSequence title;
        /**
         * Any value but VISIBLE drops the title, INVISIBLE included.
         */
        public int titleVisibility = View.VISIBLE;
        public CharSequence message;
        public View customView;
        private CharSequence positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * The text is resolved at once from the context, not when create runs.
         */
        public AlertDialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = context.getString(textResId);
            this.positiveButtonListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (titleVisibility == View.VISIBLE) {
                builder.setTitle(title);
            }
            // A custom view wins, and the message is then ignored.
            if (customView != null) {
                builder.setView(customView);
            } else {
                builder.setMessage(message);
            }
            // A button without text is left out, even when a listener was set.
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, positiveButtonListener);
            }
            if (negativeButtonText != null) {
                builder.setNegativeButton(negativeButtonText, negativeButtonListener);
            }
            // Each call builds a new dialog from the fields as they stand.
            return builder.create();
        }
    }
}
