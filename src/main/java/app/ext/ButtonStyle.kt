package app.ext

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import file.recovery.R

/** Gives a button the app's accent background and its readable text colour. */
fun styleButton(button: View) {
    // Views that are not TextViews get only the background colour.
    button.setBackgroundColor(ContextCompat.getColor(button.context, R.color.billing_accent))
    (button as? TextView)?.setTextColor(ContextCompat.getColor(button.context, R.color.billing_on_accent))
}
