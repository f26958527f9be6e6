/*
 * Covers two language paths under MainApplication: SelectLanguageActivity drops a stored language
 * it does not list when the screen is closed, and LocaleUtils builds a locale context that keeps
 * the app's night mode.
 */
package file.recovery.feature.selectlanguage

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import app.service.LocaleUtils
import file.recovery.R
import file.recovery.application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SelectLanguageActivityTest {
    @Test
    fun aStoredLanguageNoLongerListedIsDroppedOnDone() {
        val app = RuntimeEnvironment.getApplication()
        val config = app.getSharedPreferences("local_config", Context.MODE_PRIVATE)
        // A stored code that the activity's list does not contain.
        config.edit().putString("language", "xx").commit()
        // KEY_OPEN is set to true, as the screen expects when it is opened.
        val intent = Intent(app, SelectLanguageActivity::class.java).putExtra("KEY_OPEN", true)
        val language = Robolectric.buildActivity(SelectLanguageActivity::class.java, intent).setup().get()
        language.findViewById<View>(R.id.language_close_button).performClick()
        // Closing the screen removes the stored key instead of keeping the unlisted code.
        assertNull(config.getString("language", null))
    }

    @Test
    @Config(qualifiers = "night")
    fun theAppLanguageContextKeepsNightMode() {
        val app = RuntimeEnvironment.getApplication()
        LocaleUtils.appLocale = Locale.FRENCH
        try {
            // Built from the French appLocale; its first locale must be French while the night
            // bits come through from the app configuration.
            val context = LocaleUtils.createLocaleContext(app)
            assertEquals(Locale.FRENCH, context.resources.configuration.locales[0])
            // The night qualifier puts the app itself in night mode, so the check below compares
            // like with like.
            assertEquals(Configuration.UI_MODE_NIGHT_YES, app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            assertEquals(Configuration.UI_MODE_NIGHT_YES, context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } finally {
            // Cleared in finally, so later tests do not inherit the French locale.
            LocaleUtils.appLocale = null
        }
    }
}
