package listeners

import android.content.DialogInterface

/** The cancel button of a dialog: closes it and does nothing else. */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Which button was pressed is not read.
        dialog.dismiss()
    }
}
