package file.recovery.feature.selectlanguage

import android.content.Context
import android.content.Intent
import android.view.View
import file.recovery.R
import file.recovery.application.MainApplication
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SelectLanguageActivityTest {
    @Test
    fun aStoredLanguageNoLongerListedIsDroppedOnDone() {
        val app = RuntimeEnvironment.getApplication()
        val config = app.getSharedPreferences("local_config", Context.MODE_PRIVATE)
        // "xx" is a code the language list does not hold; commit() writes it before the activity
        // reads it on start.
        config.edit().putString("language", "xx").commit()
        val intent = Intent(app, SelectLanguageActivity::class.java).putExtra("KEY_OPEN", true)
        val language = Robolectric.buildActivity(SelectLanguageActivity::class.java, intent).setup().get()
        // The close button acts as done with no row chosen, so only the stored value decides what
        // is kept.
        language.findViewById<View>(R.id.language_close_button).performClick()
        assertNull(config.getString("language", null))
    }
}
