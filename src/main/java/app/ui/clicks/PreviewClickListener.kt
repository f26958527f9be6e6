package app.ui.clicks

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.DetailsDialogFragment
import app.preview.listener.PictureRecoverAction
import com.google.android.exoplayer2.ui.d_2
import app.remoteconfig.EventFilterConfig
import file.recovery.feature.preview.PicturePreviewActivity
import file.recovery.feature.preview.PreViewFileActivity
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import file.recovery.feature.scan.activity.ScanDocumentGroupByFolderActivity
import file.recovery.feature.setting.SettingActivity
import prefs.AppPrefs

// Shared click listener for preview-related screens; `action` selects the handler.
class PreviewClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
  public override fun onClick(view: View?) {
    val id: String = "app_AdMonetizationEnable"
    when(action) {
      0 -> {
          val controlView: d_2 = (this.target as d_2.i_2).`this$0$`
          val player = controlView.h0
          if (player != null) {
            val trackSelectionParameters = player.getTrackSelectionParameters()
            controlView.h0.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearType(3).applyDefaults().build())
            controlView.k.dismiss()
          }
        }
      1 -> {
          val isPremium: Boolean = AppPrefs.isPremium()
          val target: DetailsDialogFragment = this.target as DetailsDialogFragment
          if (!isPremium) {
            // Test builds read the flag under a prefixed key.
            val key: String = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else id
            val config: EventFilterConfig = EventFilterConfig.getInstance()
            if (!config.parseBoolean(config.getKey(key), true)) {
              if (target.activity is PreViewFileActivity) {
                val activity: PreViewFileActivity = target.activity as PreViewFileActivity
                activity.launchProUpgrade(activity.recoveryFile)
              }
              return
            }
          }
          target.result = bundleOf("result_key" to "result_recovery")
          target.dismissAllowingStateLoss()
        }
      2 -> {
          val isPremium: Boolean = AppPrefs.isPremium()
          val target: PicturePreviewActivity = this.target as PicturePreviewActivity
          if (!isPremium) {
            val key: String = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else id
            val config: EventFilterConfig = EventFilterConfig.getInstance()
            if (!config.parseBoolean(config.getKey(key), true)) {
              val picture = target.picture
              target.adLoadedCallback = PictureRecoverAction(target, picture, 0)
              val intent = Intent(target, ProUpgradeActivity::class.java)
              intent.putExtra("scene", "FileRecover")
              val launcher = target.proUpgradeLauncher
              if (launcher != null) {
                launcher.launch(intent)
              }
              return
            }
          }
          target.showInterstitialThen(target.picture)
        }
      3 -> {
          (this.target as ScanDocumentGroupByFolderActivity).finish()
        }
      else -> {
          (this.target as SettingActivity).finish()
        }
    }
  }
}
