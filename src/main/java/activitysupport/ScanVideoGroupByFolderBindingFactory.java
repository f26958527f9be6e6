/*
 * Produces a value on demand for the target object, with kind choosing the branch. Kind 0 inflates
 * the rewarded-ad layout for a ProUpgradeActivity and binds its views. Kind 2 inflates the
 * document group binding for a ScanVideoGroupByFolderActivity. Kind 1 and any other value run a
 * callback and return Unit. The target is cast according to kind on every call, so a kind that
 * does not match the target's type throws ClassCastException, and nothing is cached between calls.
 */
package activitysupport;

import binding.ViewFinder;

import motion.ScanDocumentGroupBinding;
import databinding.ActivityRewardedAdBinding;

import listener.PreviewListener;
import app.screens.ScanRecoveryAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import file.recovery.R;
import file.recovery.feature.purchase.activity.ProUpgradeActivity;
import file.recovery.feature.scan.activity.ScanVideoGroupByFolderActivity;

public final class ScanVideoGroupByFolderBindingFactory implements Function0<Object> {
    /**
     * Chooses the branch in invoke: 0, 1 or 2, and any other value takes the default branch.
     */
    public final int kind;
    public final Object target;

    public ScanVideoGroupByFolderBindingFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ProUpgradeActivity proUpgradeActivity = (ProUpgradeActivity) obj;
                // The layout is inflated with a null parent and attachToRoot false, so the
                // binding's root is not attached to any hierarchy here.
                View inflate = proUpgradeActivity.getLayoutInflater().inflate(R.layout.activity_rewarded_ad, null, false);
                // i2 always holds the ID being looked up, so when a lookup returns null, i2 names
                // the first missing view. For example, a layout without ll_ads_mark fails on that
                // ID even though close_button, container and group_loading were found.
                int i2 = R.id.close_button;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.close_button, inflate);
                if (appCompatImageView != null) {
                    i2 = R.id.container;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.container, inflate);
                    if (frameLayout != null) {
                        i2 = R.id.group_loading;
                        Group group = (Group) ViewFinder.findChildViewById(R.id.group_loading, inflate);
                        if (group != null) {
                            i2 = R.id.ll_ads_mark;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_ads_mark, inflate);
                            if (linearLayout != null) {
                                i2 = R.id.ll_ads_mark_logo;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ll_ads_mark_logo, inflate);
                                if (appCompatImageView2 != null) {
                                    i2 = R.id.ll_ads_mark_text;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ll_ads_mark_text, inflate);
                                    if (appCompatTextView != null) {
                                        i2 = R.id.progress_indicator;
                                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.findChildViewById(R.id.progress_indicator, inflate);
                                        if (circularProgressIndicator != null) {
                                            i2 = R.id.tv_loading;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_loading, inflate);
                                            if (appCompatTextView2 != null) {
                                                // Only the root, close button, container, loading
                                                // group and progress indicator go into the binding;
                                                // the ads-mark views and tv_loading are looked up
                                                // only to require that they exist.
                                                return new ActivityRewardedAdBinding((ConstraintLayout) inflate, appCompatImageView, frameLayout, group, circularProgressIndicator);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup returned null; getResourceName turns i2 into
                // its full resource name for the message.
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                ((PreviewListener) obj).invoke();
                return Unit.INSTANCE;
            case 2:
                return ScanDocumentGroupBinding.inflate(((ScanVideoGroupByFolderActivity) obj).getLayoutInflater());
            // Any kind other than 0, 1 or 2 lands here, so the target must then be a
            // ScanRecoveryAction.
            default:
                ((ScanRecoveryAction) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
