package crashlytics.rollout

import android.app.ActivityManager
import android.content.Context
import app.process.ProcessDetails

object ProcessInfoUtils {
  /**
   * Converts the provided java data into a [ProcessDetails] object.
   *
   * @param name The name of the process
   * @param pid The unique identifier for this process
   * @param importance An integer representing the importance of the process.
   * @return a [ProcessDetails] instance.
   */
  fun buildProcessDetails(name: String?, pid: Int, importance: Int = 0): ProcessDetails {
    // Processes built here are never marked as the default process. Importance is 0 unless it is
    // passed in.
    return ProcessDetails.ProcessDetailsBuilder()
      .setProcessName(name)
      .setPid(pid)
      .setImportance(importance)
      .setIsDefaultProcess(false)
      .build()
  }

  /**
   * Gets all processes that are running with the same user ID as the current application,
   * marking the one whose name matches the application's default process name.
   *
   * @param context The Android context, used to access the [ActivityManager].
   * @return the currently running processes with the same user id as the current app's process.
   */
  fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
    val uid = context.applicationInfo.uid
    // The application's process name is compared with each running process name to flag the
    // default process.
    val packageName = context.applicationInfo.processName
    val am =
      context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // A missing ActivityManager or a null process list gives an empty result rather than an error.
    // Null entries are dropped.
    val appProcesses = (am?.runningAppProcesses ?: emptyList()).filterNotNull()
    val sameUidProcesses = ArrayList<ActivityManager.RunningAppProcessInfo>()
    for (process in appProcesses) {
      // Only processes with the app's own uid are kept.
      if (process.uid == uid) {
        sameUidProcesses.add(process)
      }
    }
    // Output keeps the order in which the ActivityManager listed the processes.
    val result = ArrayList<ProcessDetails>(sameUidProcesses.size)
    for (process in sameUidProcesses) {
      val processDetails =
        ProcessDetails.ProcessDetailsBuilder()
          .setProcessName(process.processName)
          .setPid(process.pid)
          .setImportance(process.importance)
          .setIsDefaultProcess(process.processName == packageName)
          .build()
      result.add(processDetails)
    }
    return result
  }
}
