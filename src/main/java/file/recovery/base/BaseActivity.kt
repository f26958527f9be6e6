/*
 * Base screen that drives setup through subclass hooks: onCreate sets the content view first, then
 * turns the optional toolbar into the action bar with an up button, then calls initViews and
 * initData.
 */
package file.recovery.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.welvelix.common.ui.activity.ThemedBaseActivity
import presenters.ActivityTheme

abstract class BaseActivity : ThemedBaseActivity<ActivityTheme>() {
    /**
     * Null by default, so no action bar is set unless a subclass returns a toolbar, usually one
     * from its content view.
     */
    open val toolbar: Toolbar?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        initViews()
        initData()
    }

    override fun onDestroy() {
        // Subclass cleanup runs before the superclass teardown.
        releaseResources()
        super.onDestroy()
    }

    abstract fun createContentView(): View

    abstract fun initViews()

    abstract fun initData()

    abstract fun releaseResources()
}
