package motion;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The storage-permission confirm dialog (confirm_dialog): its root and its two buttons. */
public final class ConfirmDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final AppCompatButton button1;

    /**
     * Views are passed in ready-made; nothing is looked up or null-checked here.
     */
    public ConfirmDialogBinding(ConstraintLayout root, AppCompatButton button, AppCompatButton button1) {
        this.root = root;
        this.button = button;
        this.button1 = button1;
    }

    /**
     * Typed as View; read the root field for the ConstraintLayout type.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
