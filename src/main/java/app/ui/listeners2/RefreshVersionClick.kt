/*
 * Starts a remote config fetch and activate and shows a toast. It then writes com_VersionId, read
 * right after the fetch call, into the clicked view if that view is a TextView.
 */
package app.ui.listeners2

import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.remoteconfig.RemoteConfigHelper
import file.recovery.application.MainApplication
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefreshVersionClick : DebugMenuAdapter.ClickCallback {
    override fun onClicked(view: View?){
        // A fetch only runs when the helper reports ready and frc is non-null.
        if (RemoteConfigHelper.isReady() && RemoteConfigHelper.frc != null) {
            RemoteConfigHelper.firebaseRemoteFetchAndActivate()
        }
        Toast.makeText(MainApplication.application, "Refreshing", Toast.LENGTH_SHORT).show()
        MainScope()
            .launch {
                delay(500)
            }
        (view as? TextView)?.text = RemoteConfigHelper.getLong("com_VersionId").toString()
    }
}
