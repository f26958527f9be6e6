package motion

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

/** The two buttons of confirm_dialog (the storage-permission confirm). */
class ConfirmDialogBinding(val root: ConstraintLayout, val button: AppCompatButton, val button1: AppCompatButton)
