package photoenhancer.callbacks

import activities.PrimaryActivityInjector
import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import file.recovery.feature.photoenhancer.activity.Hilt_PhotoEnhanceActivity

/** Injects PhotoEnhanceActivity once, when its context first becomes available. */
class ActivityContextListener(private val activity: Hilt_PhotoEnhanceActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // A repeat callback, as after re-creation of the context, does nothing.
        if (activity.injected) {
            return
        }
        // Set before the component is fetched, so this runs once per activity.
        activity.injected = true
        // The activity component is the injector; the activity has no injected members.
        activity.generatedComponent() as PrimaryActivityInjector
    }
}
