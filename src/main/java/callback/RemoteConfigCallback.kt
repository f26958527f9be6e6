package callback

import android.app.Activity

/** ContentAdapter's listener: the screen whose list was tapped. */
class RemoteConfigCallback(val activity: Activity)
