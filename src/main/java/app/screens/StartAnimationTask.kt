/*
 * Starts the main activity's animator when it exists; a null animator is skipped.
 */
package app.screens

import file.recovery.feature.main.activity.MainActivity

class StartAnimationTask(private val activity: MainActivity) {
    fun run() {
        val animator = activity?.let { it.animator }
        animator?.start()
    }
}
