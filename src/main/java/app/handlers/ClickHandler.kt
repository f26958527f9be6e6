/*
 * Routes one click to a screen action chosen by an integer fixed at construction: 0 opens the pro
 * upgrade page, 1 shows a video details dialog, 3 starts a purchase, 2 and 4 hand off to ad and
 * player classes, and anything else goes to a scan activity. The target is cast to the type that
 * kind expects, so a mismatched pair throws ClassCastException at click time rather than when
 * built.
 */
package app.handlers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.purchase.ui.OneTimeOfferFragment
import details.DetailsFragment
import com.vungle.ads.NativeAd
import file.recovery.feature.preview.video.VideoPreviewActivity
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import file.recovery.feature.scan.activity.ScanVideoActivity
import io.bidmachine.media3.ui.PlayerControlView
import app.util5.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Shared click listener; kind selects which target type handles the click.
class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialogFragment = target as AudioPreviewDialogFragment
                val intent = Intent(dialogFragment.requireContext(), ProUpgradeActivity::class.java).apply {
                    putExtra("scene", "FileRecover")
                }
                // With no launcher set, the click does nothing.
                dialogFragment.activityLauncher?.launch(intent)
            }
            1 -> {
                val activity = target as VideoPreviewActivity
                // Requiring at least CREATED and no fragment already tagged DetailsFragment stops
                // repeated taps from stacking duplicate dialogs.
                if (activity.lifecycle.currentState >= Lifecycle.State.CREATED &&
                    activity.supportFragmentManager.findFragmentByTag("DetailsFragment") == null
                ) {
                    val detailsFragment = DetailsFragment()
                    if (!detailsFragment.isAdded) {
                        val args = Bundle()
                        val videoModel = activity.video
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // Stays null when the video or its file is missing.
                        val date = videoModel?.file?.lastModified()?.let { sdf.format(Date(it)) }

                        // Calling toString on a null value gives the text "null", so all five keys
                        // are always filled even without a video.
                        args.putString("Name", videoModel?.file?.name.toString())
                        args.putString("Size", videoModel?.file?.let { DateFormatter.formatFileSize(it.length()) }.toString())
                        args.putString("Date", date.toString())
                        args.putString("Type", videoModel?.subCategoryId.toString())
                        args.putString("Path", videoModel?.file?.path.toString())

                        detailsFragment.arguments = args
                        // The tag passed here is the one the guard above looks up.
                        detailsFragment.show(activity.supportFragmentManager, "DetailsFragment")
                    }
                }
            }
            2 -> NativeAd.a(target as NativeAd, view)
            3 -> {
                val fragment = target as OneTimeOfferFragment
                val details = fragment.productDetails
                // Without loaded product details the click is ignored.
                if (details != null) {
                    // A missing scene argument is passed on as an empty string.
                    val scene = fragment.arguments?.getString("scene").orEmpty()
                    fragment.viewModel.launchBillingFlow(
                        fragment.requireActivity(),
                        details,
                        scene
                    )
                }
            }
            4 -> PlayerControlView.h_2.b(target as PlayerControlView.h_2, view)
            else -> (target as ScanVideoActivity).handleClick()
        }
    }
}
