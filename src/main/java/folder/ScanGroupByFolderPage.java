package folder;

import android.widget.LinearLayout;

import com.velvotra.core.AdsManager;

/**
 * The folder page's native ad slot: its presenter and the container the ad is shown in.
 */
public class ScanGroupByFolderPage {
    public AdsManager.NativeAdPresenter nativeAdPresenter;
    /**
     * Stays null until it is set; the dismiss callback checks for that before hiding it.
     */
    public LinearLayout adContainer;
}
