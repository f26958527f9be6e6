/*
 * Shows and removes a non-cancelable progress dialog carrying the preparing-ads message.
 * showProgress registers it under the tag "vd_preparing_ads_dialog" and dismissProgress looks up
 * that same tag, so the two strings must stay identical. Dismissal takes one of two paths,
 * depending on whether the found fragment is a CommonDialogFragment.
 */
package ads2

import ads.InterstitialAdHelper
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.MessageDialogFragment
import app.util5.TextGradientUtil
import com.welvelix.common.activity.ThinkActivity
import file.recovery.R
import ui.CommonDialogFragment

/**
 * 实现 InterstitialAdHelper.ProgressCallback，负责显示和关闭"正在准备广告"对话框。
 */
class PreparingAdsDialogHandler : InterstitialAdHelper.ProgressCallback {
    
    override fun dismissProgress(activity: FragmentActivity) {
        TextGradientUtil.logger
        val fragment =
            activity.supportFragmentManager.findFragmentByTag("vd_preparing_ads_dialog") as DialogFragment?
        if (fragment != null) {
            // 不是 CommonDialogFragment 时直接 dismiss
            if (fragment !is CommonDialogFragment) {
                // A plain DialogFragment's dismiss can throw, for example after the activity has
                // saved its state; the error is logged and swallowed so closing the dialog does
                // not crash the caller.
                try {
                    fragment.dismiss()
                } catch (e2: Exception) {
                    TextGradientUtil.logger.error(e2, null)
                }
            } else {
                // 由控制器关闭对话框；在 ThinkActivity 中先交还记录的标签
                val controller = fragment.controller
                // When the activity is finishing, nothing is released or dismissed.
                if (!activity.isFinishing()) {
                    if (activity is ThinkActivity) {
                        val dialogTag = controller.dialogTag
                        // Clearing the tag after releasing it stops a second dismissProgress call
                        // from releasing the same tag again.
                        if (dialogTag != null) {
                            activity.releaseDialogTag(dialogTag)
                            controller.dialogTag = null
                        }
                    }
                    controller.dialogFragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    // 显示正在准备广告
    override fun showProgress(activity: FragmentActivity) {
        val msg = activity.getString(R.string.tips_preparing_ads)

        val bundle = Bundle()
        // dialog 核心参数，传入显示内容
        bundle.putString("dialog_message", msg)
        // The fragment is built fresh on each call and is not cancelable, so it stays until
        // dismissProgress finds it by tag.
        val progressDialogFragment = MessageDialogFragment()
        progressDialogFragment.setCancelable(false)
        progressDialogFragment.setArguments(bundle)

        progressDialogFragment.controller.show(activity, "vd_preparing_ads_dialog")
    }
}
