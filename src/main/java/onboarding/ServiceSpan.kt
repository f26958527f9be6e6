package onboarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** The "terms of service" words of the guide's agreement line: open the terms page. */
class ServiceSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_OF_SERVICE_URL)))
    }

    override fun updateDrawState(ds: TextPaint) {
        // Leaving out super skips the default link color, so the words keep the text color and
        // only gain the underline.
        ds.isUnderlineText = true
    }

    companion object {
        const val TERMS_OF_SERVICE_URL = "https://apps.example/filerecovery/termsofservice.html"
    }
}
