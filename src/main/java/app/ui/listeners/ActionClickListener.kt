/*
 * Handles clicks for several screens through one listener: `action` picks the branch, and `target`
 * is cast to the screen or view class that branch needs. The branches finish activities, post a
 * fragment result and dismiss a dialog, toggle video playback, start an upgrade coroutine, or pass
 * the click on to a list listener. A wrong `target` type only fails on click, with
 * `ClassCastException`.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import app.dialog.ConfirmDialogFragment
import app.purchase.ui.PurchaseFragment
import ads.CallbackAdapter
import com.velvotra.director.bench.fullscreennative.ui.activity.NativeAppOpenActivity
import com.velvotra.director.bench.fullscreennative.ui.view.NativeAppOpenTopBar
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import dialog.ExitConfirmDialogFragment
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.preview.video.VideoPreviewActivity
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import file.recovery.feature.recovery.activity.RecoveryFileActivity
import file.recovery.feature.scan.activity.ScanVideoGroupByFolderActivity
import file.recovery.feature.widget.MediaRankLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import upgrade.ProUpgradeBlock

// Shared click listener; `action` selects which screen's handler runs on `target`.
class ActionClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
  /**
   * Only action 5 uses `view`.
   */
  public override fun onClick(view: View?) {
    when(action) {
      0 -> {
          val target: NativeAppOpenTopBar = this.target as NativeAppOpenTopBar
          // The click is ignored while closing is disabled or no callback is set; a callback that
          // is not a `CallbackAdapter` wrapping a `NativeAppOpenActivity` throws.
          if (target.closeEnabled) {
            val callback = target.callback
            if (callback != null) {
              ((callback as CallbackAdapter).target as NativeAppOpenActivity).finish()
            }
          }
        }
      1 -> {
          val target: ConfirmDialogFragment = this.target as ConfirmDialogFragment
          // The receiver must listen on "result_ok". Keys are case-sensitive, so this differs from
          // action 3's "RESULT_OK".
          target.setFragmentResult("result_ok",
              bundleOf("result_key" to "result_authorize"))
          target.dismissAllowingStateLoss()
        }
      2 -> {
          val target: MainActivity = this.target as MainActivity
          target.openRecentLostFile()
        }
      3 -> {
          val target: ExitConfirmDialogFragment = this.target as ExitConfirmDialogFragment
          target.setFragmentResult("RESULT_OK", bundleOf("RESULT_KEY" to "RESULT_EXIT"))
          target.dismissAllowingStateLoss()
        }
      4 -> {
          val target: VideoPreviewActivity = this.target as VideoPreviewActivity
          // When seeking is not allowed, the player is reset and the thumbnail hidden before play
          // or pause is chosen.
          if (!target.isSeekAllowed()) {
            target.resetPlayer()
            target.binding.ivThumbnail.setVisibility(View.GONE)
          }
          // A paused player is started; otherwise it is marked paused, then paused. The icon is
          // refreshed in both cases.
          if (target.isPaused) {
            target.startPlayback()
            target.updatePlayIcon()
          } else {
            target.isPaused = true
            target.pausePlayback()
            target.updatePlayIcon()
          }
        }
      5 -> {
          a_2.d(this.target as a_2?, view)
        }
      6 -> {
          val target: PurchaseFragment = this.target as PurchaseFragment
          // If the fragment's activity is null or of another type, the click does nothing. The
          // coroutine runs on the main thread and is cancelled when the activity's lifecycle is
          // destroyed.
          if (target.activity is ProUpgradeActivity) {
            val activity: ProUpgradeActivity = target.activity as ProUpgradeActivity
            activity.lifecycleScope.launch(Dispatchers.Main, block = ProUpgradeBlock(activity, null))
          }
        }
      7 -> {
          val target: RecoveryFileActivity = this.target as RecoveryFileActivity
          // `MainActivity` is started before this activity finishes, so Back does not return here.
          target.startActivity(Intent(target, MainActivity::class.java))
          target.finish()
        }
      8 -> {
          (this.target as ScanVideoGroupByFolderActivity).finish()
        }
      else -> {
          // The click is always reported as item 0, and nothing happens if no listener is set.
          val rankListener = (this.target as MediaRankLayout).onItemClickListener
          if (rankListener != null) {
            rankListener.onItemClick(0)
          }
        }
    }
  }
}
