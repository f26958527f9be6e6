/*
 * Shared click listener whose action code picks one of six unrelated behaviours: closing the scan
 * loading dialog, opening photo enhancement, the pro upgrade page, the store subscription page, a
 * rendering view handler or a Moloco native ad click. The target is cast to the type its action
 * expects, so each instance must be built with a matching target and action.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;

import com.moloco.sdk.publisher.NativeAd;

import ads.moloco.MolocoNativeLoader;
import analytics.AnalyticsTracker;
import androidx.core.os.BundleKt;
import upgrade.UpgradeDialogFragment;
import app.purchase.ui.PurchaseSuccessFragment;
import kotlin.Pair;
import app.analytics2.Logger2;
import app.service.AndroidUtils;

import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity;
import file.recovery.feature.purchase.activity.ProUpgradeActivity;

public final class BannerClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public BannerClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (action) {
            // Posts the same result_cancel payload under the result_ok key that
            // CancelResultListener sends, so the listener on that key treats this button like a
            // dialog cancel.
            case 0:
                DialogFragment dialog = (ScanLoadingDialogFragment)target;

                dialog.dismissAllowingStateLoss();

                Pair[] pars = new Pair[1];
                pars[0] = new Pair("result_key", "result_cancel");
                Bundle args = BundleKt.bundleOf(pars);
                FragmentKt.setFragmentResult(dialog, "result_ok", args);
                break;
            case 1: {
                int mainFlag = MainActivity.mainFlag;
                // The event is tracked before the launcher check, so it is recorded even when
                // enhanceLauncher is still null and nothing opens.
                AnalyticsTracker.getInstance().trackEvent("click_enhance_banner", null);

                MainActivity activity = (MainActivity)target;
                Intent intent = new Intent(activity, PhotoEnhanceMainActivity.class);
                ActivityResultLauncher<Intent> launcher = activity.enhanceLauncher;
                if (launcher == null) {
                    break;
                }
                launcher.launch(intent);
                break;
            }

            case 2:
                UpgradeDialogFragment dialog2 = (UpgradeDialogFragment)target;

                // The context is read and the upgrade page started before the dialog is dismissed,
                // and the intent is tagged with scene PopUpWhenPreview.
                Intent intent = new Intent(dialog2.getContext(), ProUpgradeActivity.class);
                intent.putExtra("scene", "PopUpWhenPreview");
                dialog2.startActivity(intent);
                dialog2.dismissAllowingStateLoss();
                break;


            case 3:
                PurchaseSuccessFragment fragment = (PurchaseSuccessFragment)target;
                Context context = fragment.requireContext();
                Logger2 logger2 = AndroidUtils.log;

                Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
                Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // while an Activity context can start it without the flag.
                if (!(context instanceof Activity)) {
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent2);
                break;
            case 4:
                io.bidmachine.rendering.internal.view.d_2.a((io.bidmachine.rendering.internal.view.d_2)target, view);
                break;
            // Every action other than 0 to 4 lands here, and the click is forwarded only when the
            // loader already holds a native ad; otherwise it is dropped.
            default:
                MolocoNativeLoader holder = (MolocoNativeLoader)target;

                NativeAd nativeAd = holder.nativeAd;
                if (nativeAd != null) {
                    nativeAd.handleGeneralAdClick();
                    break;
                }
                break;
        }

    }

}
