/*
 * Implements one Kotlin Function1 observer whose type, fixed at construction, decides which screen
 * it updates and how it reads the emitted value. Type 0 refreshes the main screen's recent-file
 * counts, list and footer. Type 1 chooses which purchase fragment ProUpgradeActivity shows. Type 2
 * drives the recovery screen's progress and result views. Type 3 drives the scan loading dialog.
 * Any other type routes the splash screen. Each branch casts both the activity and the value to
 * the types that its type expects. Each one returns Unit.
 */
package app.screens;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvelix.common.ui.activity.ThemedBaseActivity;

import androidx.core.os.BundleKt;
import app.dialog.ScanLoadingDialogFragment;
import app.model.AcknowledgeResult;
import app.model.ProductResult;
import app.model.UiStatus;
import app.purchase.ui.MonthPricePurchaseFragment;
import app.purchase.ui.PurchaseFragment;
import app.purchase.ui.PurchaseSuccessFragment;
import app.remoteconfig.EventFilterConfig;
import app.scan.result.ScanCompleteEffect;
import analytics.AnalyticsTracker;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import adapters.FooterAdapter;
import app.analytics2.Logger2;
import motion.ActivityMainBinding;
import motion.ActivityProUpgradeBinding;
import motion.RecoveryFileBinding;
import prefs.AppPrefs;
import recovery.RecoveryDoneJob;
import app.scan.model.ScanResult;
import app.recovery.main.MainViewModel;

import file.recovery.data.bean.IRecoveryFile;
import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.purchase.activity.ProUpgradeActivity;
import file.recovery.feature.recovery.activity.RecoveryFileActivity;
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity;
import file.recovery.feature.splash.SplashActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class UiEventHandler implements Function1 {

    /**
     * Branch selector: 0, 1, 2 and 3 have explicit cases, and every other value is treated as the
     * splash-screen handler.
     */
    public final int type;
    public final ThemedBaseActivity activity;

    public UiEventHandler(ThemedBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue;
        boolean booleanValue2;
        switch (this.type) {
            case 0:
                MainViewModel.RecentFileResultData state = (MainViewModel.RecentFileResultData) obj;
                // A null state leaves the screen untouched.
                if (state != null) {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    RecyclerView.Adapter photoAdapter = mainActivity.photoAdapter;
                    if (photoAdapter != null) {
                        photoAdapter.notifyDataSetChanged();
                    }
                    // The count comes from a separate getter, not from the list shown below. The
                    // header and footer texts therefore report this number, not the list's length.
                    int size = state.getRecentFileListCount();
                    if (size > 0) {
                        // 0 and 8 are View.VISIBLE and View.GONE; a count of zero removes the
                        // label from the layout instead of showing "0".
                        mainActivity.getBinding().lostCountText.setVisibility(0);
                        mainActivity.getBinding().lostCountText.setText(mainActivity.getString(2131952375,  Integer.valueOf(size)));
                    } else {
                        mainActivity.getBinding().lostCountText.setVisibility(8);
                    }
                    ActivityMainBinding mainBinding = mainActivity.getBinding();
                    ArrayList arrayList = state.getRecentTop20FileList();
                    // An empty list shows the empty view in place of the recycler, and the
                    // recycler is hidden so the two never appear together.
                    if (arrayList.isEmpty()) {
                        mainBinding.emptyView.setVisibility(0);
                        mainBinding.recentFileList.setVisibility(8);
                    } else {
                        mainBinding.emptyView.setVisibility(8);
                        mainBinding.recentFileList.setVisibility(0);
                        FooterAdapter recentAdapter = mainActivity.footerAdapter;
                        if (recentAdapter != null) {
                            recentAdapter.setList(arrayList);
                            recentAdapter.notifyDataSetChanged();
                        }
                        RecyclerView.Adapter recentAdapter2 = mainActivity.footerAdapter;
                        if (recentAdapter2 != null) {
                            recentAdapter2.notifyDataSetChanged();
                        }
                    }
                    // The footer follows the same count as the header label: it is shown with the
                    // count text when the count is above zero and hidden otherwise.
                    if (size > 0) {
                        FooterAdapter footer = mainActivity.footerAdapter;
                        // Each missing piece (adapter, footer layout or text view) ends the update
                        // early with Unit, without raising an error.
                        if (footer == null) {
                            return Unit.INSTANCE;
                        }
                        View view = footer.getFooterLayout();
                        if (view == null) {
                            view = null;
                        }
                        if (view == null) {
                            return Unit.INSTANCE;
                        }
                        view.setVisibility(0);
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(2131363191);
                        if (appCompatTextView == null) {
                            return Unit.INSTANCE;
                        }
                        appCompatTextView.setText(mainActivity.getString(2131952375, Integer.valueOf(size)));
                    } else {
                        FooterAdapter footer2 = mainActivity.footerAdapter;
                        if (footer2 == null) {
                            return Unit.INSTANCE;
                        }
                        View view2 = footer2.getFooterLayout();
                        if (view2 == null) {
                            view2 = null;
                        }
                        if (view2 == null) {
                            return Unit.INSTANCE;
                        }
                        view2.setVisibility(8);
                    }
                } else {
                    int i = MainActivity.INIT_TOKEN;
                }
                return Unit.INSTANCE;
            case 1:
                AcknowledgeResult acknowledgeResult = (AcknowledgeResult) obj;
                int proInitToken = ProUpgradeActivity.INIT_TOKEN;
                Log.d("ProUpgradeActivity", "initObservers: proInfo " + acknowledgeResult.isPro());
                ProUpgradeActivity proUpgradeActivity = (ProUpgradeActivity) this.activity;
                boolean z = acknowledgeResult.isPro();
                // A pro result persists the flag first, so later checks of AppPrefs see the
                // upgrade even if the fragment swap below is skipped.
                if (z) {
                    Lazy lazy = AppPrefs.lazyStore;
                    AppPrefs.setProUser(true);
                    Fragment fragment1 = proUpgradeActivity.getSupportFragmentManager().findFragmentById(proUpgradeActivity.getBinding().fragmentContainer.getId());
                    // If the success fragment is already in the container, the method returns,
                    // which keeps repeated emissions from replacing it again.
                    if (fragment1 != null && (fragment1 instanceof PurchaseSuccessFragment)) {
                        return Unit.INSTANCE;
                    }
                    ActivityProUpgradeBinding successBinding = proUpgradeActivity.getBinding();
                    // Hides the loading view and clears its animation before swapping, so the
                    // spinner does not stay over the new fragment.
                    successBinding.loadingView.setVisibility(8);
                    successBinding.loadingImage.setAnimation(null);
                    PurchaseSuccessFragment purchaseSuccessFragment = new PurchaseSuccessFragment();
                    FragmentManager supportFragmentManager = proUpgradeActivity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    supportFragmentManager.beginTransaction().replace(proUpgradeActivity.getBinding().fragmentContainer.getId(), purchaseSuccessFragment).commit();
                } else {
                    Lazy lazy2 = AppPrefs.lazyStore;
                    AppPrefs.setProUser(z);
                    // Test mode reads the test_-prefixed key, and the flag defaults to true, so
                    // without remote config the month-price screen is chosen.
                    String configKey = AppPrefs.isTestMode() ? "test_onlyShowMonthPrice" : "onlyShowMonthPrice";
                    EventFilterConfig eventFilterConfig = EventFilterConfig.getInstance();
                    booleanValue = eventFilterConfig.parseBoolean(eventFilterConfig.getKey(configKey), true);
                    if (booleanValue) {
                        Fragment fragment2 = proUpgradeActivity.getSupportFragmentManager().findFragmentById(proUpgradeActivity.getBinding().fragmentContainer.getId());
                        // The month-price fragment is created only when the container does not
                        // already hold one; unlike the other two checks, this branch falls through
                        // to the final return instead of returning early.
                        if (fragment2 != null && (fragment2 instanceof MonthPricePurchaseFragment)) {
                        } else {
                            ActivityProUpgradeBinding monthBinding = proUpgradeActivity.getBinding();
                            monthBinding.loadingView.setVisibility(8);
                            monthBinding.loadingImage.setAnimation(null);
                            MonthPricePurchaseFragment monthPricePurchaseFragment = new MonthPricePurchaseFragment();
                            // The scene is passed to the fragment as-is and may be null. Only the
                            // analytics value below is replaced by an empty string when it is
                            // null.
                            monthPricePurchaseFragment.setArguments(BundleKt.bundleOf(new Pair<>("scene", proUpgradeActivity.scene)));
                            String scene = proUpgradeActivity.scene;
                            String trackedScene = scene != null ? scene : "";
                            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                            HashMap params = new HashMap<>();
                            params.put("scene", trackedScene);
                            // The iab_view event is sent each time a purchase fragment is newly
                            // shown, with the same scene value logged just after.
                            tracker.trackEvent("iab_view", params);
                            Log.d("ProUpgradeTrackerHelper", "sendEnterIabView, scene :" + scene);
                            FragmentManager supportFragmentManager2 = proUpgradeActivity.getSupportFragmentManager();
                            supportFragmentManager2.getClass();
                            supportFragmentManager2.beginTransaction().replace(proUpgradeActivity.getBinding().fragmentContainer.getId(), monthPricePurchaseFragment).commit();
                        }
                    } else {
                        Fragment fragment3 = proUpgradeActivity.getSupportFragmentManager().findFragmentById(proUpgradeActivity.getBinding().fragmentContainer.getId());
                        // As with the success screen, an already-shown PurchaseFragment is left in
                        // place.
                        if (fragment3 != null && (fragment3 instanceof PurchaseFragment)) {
                            return Unit.INSTANCE;
                        }
                        ActivityProUpgradeBinding purchaseBinding = proUpgradeActivity.getBinding();
                        purchaseBinding.loadingView.setVisibility(8);
                        purchaseBinding.loadingImage.setAnimation(null);
                        PurchaseFragment purchaseFragment = new PurchaseFragment();
                        purchaseFragment.setArguments(BundleKt.bundleOf(new Pair<>("scene", proUpgradeActivity.scene)));
                        String scene2 = proUpgradeActivity.scene;
                        String trackedScene2 = scene2 != null ? scene2 : "";
                        AnalyticsTracker tracker2 = AnalyticsTracker.getInstance();
                        HashMap params2 = new HashMap<>();
                        params2.put("scene", trackedScene2);
                        tracker2.trackEvent("iab_view", params2);
                        Log.d("ProUpgradeTrackerHelper", "sendEnterIabView, scene :" + scene2);
                        FragmentManager supportFragmentManager3 = proUpgradeActivity.getSupportFragmentManager();
                        supportFragmentManager3.getClass();
                        supportFragmentManager3.beginTransaction().replace(proUpgradeActivity.getBinding().fragmentContainer.getId(), purchaseFragment).commit();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ProductResult productResult = (ProductResult) obj;
                int recoveryInitToken = RecoveryFileActivity.INIT_TOKEN;
                // Only RUNNING and SUCCESS results with non-null integer data change the screen;
                // any other status, or null data, is ignored.
                if (productResult.getStatus() == UiStatus.RUNNING) {
                    Number number = (Integer) productResult.getData();
                    if (number != null) {
                        int intValue = number.intValue();
                        RecoveryFileActivity recoveryFileActivity = (RecoveryFileActivity) this.activity;
                        RecoveryFileBinding progressBinding = (RecoveryFileBinding) recoveryFileActivity.getBindingLazy().getValue();
                        ArrayList arrayList2 = recoveryFileActivity.getFileList();
                        // A null file list counts as zero files.
                        int size2 = arrayList2 != null ? arrayList2.size() : 0;
                        // Progress is the recovered count as a whole percent of the list size. For
                        // example, 3 of 12 gives 300 / 12 = 25, and 2 of 3 gives 66 after integer
                        // division. An empty or null list shows 100 to avoid dividing by zero.
                        int progress = size2 != 0 ? (intValue * 100) / size2 : 100;
                        progressBinding.progressBar.setProgress(progress);
                        progressBinding.progressText.setText(recoveryFileActivity.getString(2131952511, Integer.valueOf(progress)));
                        // The count text pairs the raw numbers, for example "3/12".
                        progressBinding.countText.setText(intValue + "/" + size2);
                    }
                } else if (productResult.getStatus() == UiStatus.SUCCESS) {
                    Number number2 = (Integer) productResult.getData();
                    if (number2 != null) {
                        int intValue2 = number2.intValue();
                        RecoveryFileActivity recoveryFileActivity2 = (RecoveryFileActivity) this.activity;
                        RecoveryFileBinding resultBinding = (RecoveryFileBinding) recoveryFileActivity2.getBindingLazy().getValue();
                        // On success, the progress layout is replaced by the result layout, and
                        // the text is chosen by plural rules for the recovered count.
                        resultBinding.progressLayout.setVisibility(8);
                        resultBinding.resultLayout.setVisibility(0);
                        resultBinding.resultText.setText(recoveryFileActivity2.getResources().getQuantityString(2131820557, intValue2, Integer.valueOf(intValue2)));
                        int i2 = recoveryFileActivity2.getFileType();
                        // File types 0 and 1 show the single-file view only when exactly one file
                        // was recovered. Every other type, and any other count, shows the
                        // multi-file view.
                        if (i2 == 0 || i2 == 1) {
                            if (intValue2 == 1) {
                                resultBinding.singleFileView.setVisibility(0);
                                resultBinding.multiFileView.setVisibility(8);
                            } else {
                                resultBinding.singleFileView.setVisibility(8);
                                resultBinding.multiFileView.setVisibility(0);
                            }
                        } else {
                            resultBinding.singleFileView.setVisibility(8);
                            resultBinding.multiFileView.setVisibility(0);
                        }
                        // RecoveryDoneJob runs on a new main-dispatcher scope created for each
                        // success, separate from the handler's own return.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecoveryDoneJob(recoveryFileActivity2, null));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ProductResult productResult2 = (ProductResult) obj;
                int defaultIndex = BaseScanGroupByFolderActivity.DEFAULT_INDEX;
                BaseScanGroupByFolderActivity baseScanGroupByFolderActivity = (BaseScanGroupByFolderActivity) this.activity;
                int iOrdinal = productResult2.getStatus().ordinal();
                // Branches on the status ordinal rather than on named constants. Ordinal 0 runs
                // the scan-complete effect, ordinal 2 updates the loading dialog, and any other
                // ordinal does nothing.
                if (iOrdinal != 0) {
                    if (iOrdinal == 2) {
                        ScanResult scanResult = (ScanResult) productResult2.getData();
                        baseScanGroupByFolderActivity.getClass();
                        if (scanResult != null) {
                            // Progress and loading text come directly from the ScanResult; a null
                            // result skips the whole dialog update.
                            ScanLoadingDialogFragment.Companion.setProgress(baseScanGroupByFolderActivity, scanResult.progress);
                            ScanLoadingDialogFragment.Companion.setLoadingText(baseScanGroupByFolderActivity, scanResult.message);
                            ArrayList arrayList3 = scanResult.sampleFiles;
                            // Reads sampleFiles at indices 0, 1 and 2, so it requires at least
                            // three samples; a shorter list throws IndexOutOfBoundsException here.
                            ScanLoadingDialogFragment.Companion.showFiles(baseScanGroupByFolderActivity, baseScanGroupByFolderActivity.getScanData(), new IRecoveryFile[]{(IRecoveryFile) arrayList3.get(0), (IRecoveryFile) arrayList3.get(1), (IRecoveryFile) arrayList3.get(2)}, scanResult.foundCount);
                        }
                    }
                } else {
                    // The scan-complete effect receives the whole ProductResult and runs
                    // synchronously with execute().
                    new ScanCompleteEffect(baseScanGroupByFolderActivity, productResult2).execute();
                }
                return Unit.INSTANCE;
            default:
                AcknowledgeResult acknowledgeResult2 = (AcknowledgeResult) obj;
                Logger2 logger2 = SplashActivity.LOG;
                SplashActivity splashActivity = (SplashActivity) this.activity;
                booleanValue2 = acknowledgeResult2.isPro();
                // Pro users go straight to the main page. Everyone else is sent to the upgrade
                // screen with the FirstOpen scene and needShowOneTime set to false.
                if (booleanValue2) {
                    splashActivity.enterMainPage();
                } else {
                    Intent intent = new Intent(splashActivity, (Class<?>) ProUpgradeActivity.class);
                    intent.putExtra("needShowOneTime", false);
                    intent.putExtra("scene", "FirstOpen");
                    ActivityResultLauncher<Intent> launcher = splashActivity.getPermissionLauncher();
                    // If the splash screen has no launcher, the upgrade screen is not opened, and
                    // the splash does not continue to the main page either.
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
