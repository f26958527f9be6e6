/*
 * Routes a click to one of six actions chosen by the integer kind. The stored target is cast to
 * the type that kind expects, so each instance serves one specific widget, activity, ad or dialog.
 * Kind 0 flips a toggle row's button, and kind 1 opens an image-only photo picker. Kinds 2 and the
 * default finish an activity, kind 4 dismisses a result dialog, and kind 3 hands the ad and the
 * clicked view to a static method.
 */
package ui.listitem;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.welvelix.common.ui.thinklist.ThinkToggleButton;
import com.welvelix.common.ui.thinklist.ToggleItemView;

import app.purchase.ui.ResultDialogFragment;

import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity;
import file.recovery.feature.preview.PicturePreviewActivity;
import file.recovery.feature.scan.activity.ScanDocumentActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own case, and any other value falls through to default. For
     * example, a kind of 5 or -1 finishes a ScanDocumentActivity.
     */
    public final int kind;
    /**
     * The cast happens only inside onClick, so a target that does not match its kind fails with
     * ClassCastException when clicked, not when constructed.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final ToggleItemView toggleItemView = (ToggleItemView)target;
                final ThinkToggleButton toggleButton = toggleItemView.toggleButton;
                // The state listener is installed on every click before the flip, so the change is
                // reported through whatever listener the item holds at that moment.
                toggleButton.setThinkToggleButtonListener(toggleItemView.toggleStateListener);
                // Both branches do the same thing: the button animates to the opposite of its
                // current state. For example, checked true leads to animateToUnchecked(true).
                if (toggleItemView.toggleListener == null) {
                    if (toggleButton.checked) {
                        toggleButton.animateToUnchecked(true);
                    }
                    else {
                        toggleButton.animateToChecked(true);
                    }
                }
                else {
                    toggleItemView.getPosition();
                    toggleItemView.getId();
                    if (toggleButton.checked) {
                        toggleButton.animateToUnchecked(true);
                    }
                    else {
                        toggleButton.animateToChecked(true);
                    }
                }
                return;
            }
            case 1: {
                final PhotoEnhanceMainActivity photoEnhanceMainActivity = (PhotoEnhanceMainActivity)target;
                final ActivityResultLauncher<PickVisualMediaRequest> galleryPickLauncher = photoEnhanceMainActivity.getGalleryPickLauncher();
                // If the activity has no launcher, the click does nothing.
                if (galleryPickLauncher != null) {
                    // ImageOnly limits the picker to images, and the chosen item reaches whatever
                    // callback the launcher was registered with.
                    final ActivityResultContracts.PickVisualMedia.ImageOnly photoType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    final PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(photoType).build();
                    galleryPickLauncher.launch(request);
                }
                return;
            }
            case 2:
                ((PicturePreviewActivity)target).finish();
                return;
            case 3:
                MaxNativeAdView.b((MaxNativeAd)target, view);
                return;
            case 4:
                ResultDialogFragment.dismissWithResult((ResultDialogFragment)target);
                return;
            // Catches every kind outside 0 to 4.
            default:
                ((ScanDocumentActivity)target).finish();
                return;
        }
    }
}
