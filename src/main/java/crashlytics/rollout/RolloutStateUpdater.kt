package crashlytics.rollout

import android.util.Log
import app.dispatch4.RolloutAssignment
import app.dispatch4.RolloutAssignmentImpl
import app.dispatch4.RolloutsController
import app.dispatch4.RolloutsStateUpdate
import app.rollout.RolloutsStateListener
import app.rollout.RolloutsStateSnapshot

/**
 * [RolloutStateUpdater] tracks the rollout assignments stored in memory. Upon
 * receiving notification from App-Rollout when rollout assignments are updated
 * it persists those unique assignments to Crashlytics controller which handles
 * storage and persistence of rollout assignments.
 */
class RolloutStateUpdater(val controller: RolloutsController) :
    RolloutsStateListener {
  /**
   * This is the callback method that App-Rollout uses to notify
   * this component about a change in [RolloutsStateSnapshot]. The necessary details are
   * extracted from [RolloutsStateSnapshot] and passed on to Crashlytics. The maximum size of
   * the parameter value is limited to 256 characters, hence parameter values longer than 256 characters
   * are trimmed before passing on to Crashlytics.
   *
   * @param rolloutsState immutable object containing overall rollout assignment state
   */
  override fun onRolloutsStateChanged(rolloutsState: RolloutsStateSnapshot) {
    val assignments = rolloutsState.rolloutAssignments
    // Sized to the incoming count. Exactly one entry is added per assignment, in the snapshot's
    // order.
    val rolloutsList = ArrayList<RolloutAssignment>(assignments.size)
    for (assignment in assignments) {
      val rolloutId = assignment.rolloutId()
      val parameterKey = assignment.parameterKey()
      var parameterValue = assignment.parameterValue()
      val variantId = assignment.variantId()
      val templateVersion = assignment.templateVersion()
      // Trim any parameter value that exceeds the limit supported by Crashlytics
      if (parameterValue.length > 256) {
        // The value keeps its first 256 characters. A 300-character value is cut to 256, and one
        // of 256 or fewer passes through unchanged.
        parameterValue = parameterValue.substring(0, 256)
      }
      rolloutsList.add(
        RolloutAssignmentImpl(
          rolloutId,
          parameterKey,
          parameterValue,
          variantId,
          templateVersion
        )
      )
    }
    // Checking if the new rollout state is different from the previous one and persisting them if
    // there is an update in the rollout state
    synchronized(controller.state) {
      // The update and the snapshot are taken under the same lock. The dispatched copy therefore
      // matches the list just stored. Nothing is dispatched when update reports no change.
      if (controller.state.update(rolloutsList)) {
        controller.dispatcher.execute(RolloutsStateUpdate(
          controller,
          // Safe-Copy snapshot of the current rollout state
          controller.state.snapshot()
        ))
      }
    }
    // The level is checked first, so nothing is logged unless DEBUG is enabled for this tag.
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
    }
  }
}
