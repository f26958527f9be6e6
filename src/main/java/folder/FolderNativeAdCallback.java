package folder;

import com.velvotra.core.AdsManager;

/**
 * Native ad callback of the folder page: once the ad is dismissed its container is hidden.
 */
public final class FolderNativeAdCallback implements AdsManager.AdShowCallback {
    public final ScanGroupByFolderPage page;

    public FolderNativeAdCallback(ScanGroupByFolderPage page) {
        this.page = page;
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdDismissed() {
        // The container may not be set yet, and a dismissal then changes nothing.
        if (page.adContainer != null) {
            // 8 is View.GONE, so after the ad is dismissed the slot takes no space.
            page.adContainer.setVisibility(8);
        }
    }
}
