/*
 * A dialog fragment with a loading theme and the preparing-ads layout. InterstitialAdHelper shows
 * it under the tag "preparing_ads_dialog" and later finds it by that tag to dismiss it.
 */
package ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialogs.BaseDialogFragment;
import file.recovery.R;

public class PreparingAdsDialog extends BaseDialogFragment {
    public PreparingAdsDialog() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment's no-title style.
        this.setStyle(1, R.style.Theme_SimpleLoadingDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.dialog_preparing_ads, viewGroup);
    }
}
