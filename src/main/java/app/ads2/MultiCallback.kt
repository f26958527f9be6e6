/*
 * Routes callbacks from ad SDKs, the media player, download scheduling and three app screens
 * (preview, splash, main) to the object passed in as target. Every override casts target to the
 * type it needs. execute, get, invoke and onActivityResult choose a branch by `kind` and fall back
 * to a default branch for any value they do not list. The main piece of app logic handles the
 * storage permission result: it calls requestStoragePermission when every permission was granted,
 * and otherwise may show a confirmation dialog.
 */
package app.ads2

import ads.mediation.AdRetryHelper
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.applovin.impl.d0_2
import com.applovin.impl.g4_2
import com.applovin.impl.r1_2
import conversion.Converter
import app.dialog.ConfirmDialogFragment as RequestPermissionDialog
import app.util5.PermissionResultHandler
import androidx.fragment.app.setFragmentResultListener
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.preview.PicturePreviewActivity
import file.recovery.feature.splash.SplashActivity
import io.bidmachine.CustomParams
import io.bidmachine.Executable
import io.bidmachine.J_2
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.l0_2
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.Clock
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.ExoPlayer
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal
import io.bidmachine.media3.exoplayer.analytics.AnalyticsCollector
import io.bidmachine.media3.exoplayer.offline.DownloadManager
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import io.bidmachine.media3.exoplayer.w_2
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.protobuf.sdk.Placement
import io.bidmachine.utils.BMError
import io.bidmachine.utils.lazy.LazyValue
import pub.devrel.easypermissions.helper.PermissionHelper
import playback.PlaybackStateListener
import transform.Transformer

// One object serving many callback interfaces; `kind` selects which callback it stands for.
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int)
    : AdRetryHelper.RetryCallback
    , ActivityResultCallback<Any?>
    , Transformer.Step
    , g4_2.b_2
    , d0_2.c_2
    , LazyValue<Any?>
    , Executable<Any?>
    , ListenerSet.Event<Any?>
    , Converter
    , ExoPlayerImplInternal.PlaybackInfoUpdateListener
    , RequirementsWatcher.Listener {

    override fun a(view: View) {
        r1_2.n(target as r1_2, view)
    }

    override fun apply(arg1: Any?): Any? {
        // Ignores kind: passes the target analytics collector and the incoming clock to a static
        // ExoPlayer.Builder helper and returns its result.
        return ExoPlayer.Builder.c(target as AnalyticsCollector, arg1 as Clock)
    }

    override fun onActivityResult(result: Any?) {

        // Kind 1 is the preview screen and kind 17 the splash screen; any other kind treats result
        // as MainActivity's permission map.
        when (kind) {
            1 -> {
                val activity = target as PicturePreviewActivity
                // The result's content is ignored: the preview screen always finishes with
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            17 -> {
                val activity = target as SplashActivity
                // The coroutine waits until the splash activity is at least CREATED before
                // entering the main page.
                activity.lifecycleScope.launchWhenCreated { activity.enterMainPage() }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val permissionsResult = result as Map<String, Boolean>

                // bool stays true only if every entry is true, and an empty map leaves it true.
                // Example: {READ: true, WRITE: false} gives false.
                var bool = true
                for (isPermissionGranted in permissionsResult.values) {
                    if (!isPermissionGranted) {
                        bool = false
                    }
                }

                val t = target as MainActivity
                val mainActivity = t
                if (!bool) {
                    val permissions = arrayListOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                    )
                    // newInstance picks the activity-backed helper, or the low-API one below
                    // Android 6, where nothing counts as asked before.
                    val helper = PermissionHelper.newInstance(mainActivity)
                    // The dialog is only offered when every permission is reported as permanently denied
                    for (permission in permissions) {
                        // Returns early unless both storage permissions are permanently denied, so
                        // the dialog appears only in that case.
                        if (!helper.permissionPermanentlyDenied(permission)) {
                            return
                        }
                    }
                    val dialogActions = PermissionResultHandler(mainActivity, mainActivity.manageStorageLauncher)
                    // The dialog is shown only while the activity is at least CREATED and no
                    // fragment with this tag exists, so repeated denials do not stack dialogs.
                    if (mainActivity.lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0
                        && mainActivity.supportFragmentManager.findFragmentByTag("RequestPermissionDialog") == null
                    ) {
                        val settingsDialog = RequestPermissionDialog()
                        if (settingsDialog.isAdded) {
                            return
                        }
                        settingsDialog.show(mainActivity.supportFragmentManager, "RequestPermissionDialog")
                        // When the dialog posts a result under the key result_ok,
                        // PermissionResultHandler handles it, using the manage-storage launcher it
                        // was given.
                        settingsDialog.setFragmentResultListener("result_ok", dialogActions)
                    }
                    return
                }
                // Reached only when every reported permission was granted, or when the map was
                // empty.
                mainActivity.requestStoragePermission()
            }
        }

    }

    override fun onRetry() {
        // Kind 0: the retry a failed MAX interstitial load schedules.
        (target as InterstitialLoadListener).owner.loadInterstitial()
    }

    override fun execute(arg: Any?) {

        // Kinds 7 to 9 fill protobuf builders; any other kind adds the argument view to the target
        // HashSet, where a duplicate view is not added twice.
        when (kind) {
            7 -> J_2.e(target as Placement.Builder, arg as CustomParams)
            8 -> {
                // Kind 8 needs a non-null Boolean argument; a null fails this cast.
                val booleanValue = arg as Boolean
                (target as Device.Builder).setRingmute(booleanValue)
            }
            9 -> l0_2.b(target as ContextualData.ImpressionData.Builder, arg)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as HashSet<View>).add(arg as View)
            }
        }

    }

    override fun get(): Any? {

        // Kinds 5, 6 and 10 are handled explicitly; every other kind reads its value from an
        // InternalAd target.
        return when (kind) {
            5 -> io.bidmachine.e_2.d_2.f(target as io.bidmachine.e_2)
            6 -> io.bidmachine.e_2.d_2.e(target as BMError)
            10 -> InternalGAMAd.a(target as InternalGAMAd)
            else -> InternalAd.h(target as InternalAd)
        }

    }

    override fun invoke(arg: Any?) {

        // Kind 2 passes the target list as cues to the listener it is invoked with; other kinds
        // forward the player state to a static SimpleBasePlayer helper.
        when (kind) {
            2 -> {
                val listener = arg as PlaybackStateListener.Listener
                @Suppress("UNCHECKED_CAST")
                listener.onCues(target as List<Nothing>)
            }
            else -> SimpleBasePlayer.u(target as SimpleBasePlayer.State, arg as Player.Listener)
        }

    }

    override fun onPlaybackInfoUpdate(playbackInfoUpdate: ExoPlayerImplInternal.PlaybackInfoUpdate) {
        // Forwards each playback info update, together with the target, to a static w_2 helper.
        w_2.u(target as w_2, playbackInfoUpdate)
    }

    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, state: Int) {
        // Passes the watcher and its new state straight to DownloadManager's static handler.
        DownloadManager.b(target as DownloadManager, watcher, state)
    }

    override fun a(bool: Boolean, arg1: Any?, arg2: Any?) {
        // The target must be a Runnable; the flag and both arguments are passed unchanged to
        // g4_2.b.
        g4_2.b(target as Runnable, bool, arg1, arg2)
    }

}
