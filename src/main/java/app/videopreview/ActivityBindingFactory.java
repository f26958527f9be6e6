/*
 * Builds view bindings for two screens on demand. When kind is 0, invoke inflates the video
 * preview layout; for any other kind it inflates the settings layout. It then looks up each
 * required child view by ID and wraps the results in the matching binding object. Before each
 * lookup a tracker variable is set to the ID being searched, so a null result falls out of the
 * nested checks into a NullPointerException that names that resource. The video layout also
 * contains a controller sub-layout, which gets its own binding before the remaining outer views
 * are checked.
 */
package app.videopreview;

import motion.MediaControllerBinding;
import databinding.ActivitySettingBinding;
import motion.VideoPreviewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import file.recovery.base.BaseActivity;
import file.recovery.feature.preview.video.VideoPreviewActivity;
import file.recovery.feature.setting.SettingActivity;
import file.recovery.ui.widget.WatermarkView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's no-argument function type so the factory can be passed wherever a Function0
 * is expected; the result comes back as Object, and callers cast it to the binding that matches
 * the kind.
 */
public final class ActivityBindingFactory implements Function0 {
    /**
     * Selects the layout to build: 0 gives the video preview, and every other value gives
     * settings.
     */
    public final int kind;
    /**
     * Must be a VideoPreviewActivity when kind is 0 and a SettingActivity otherwise, or the cast
     * in invoke throws ClassCastException before anything is inflated.
     */
    public final BaseActivity activity;

    public ActivityBindingFactory(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 has its own case, so negative values and values above 1 all fall to the settings
        // branch.
        switch (kind) {
            case 0:
                int initialPosition = VideoPreviewActivity.INITIAL_POSITION;
                VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) this.activity;
                // Inflates with no parent and attachToRoot false, so the returned root is detached
                // and the caller must attach it to a window or container itself.
                View inflate = videoPreviewActivity.getLayoutInflater().inflate(2131558453, null, false);
                // missingId always holds the ID of the lookup in progress; when that lookup
                // returns null, control leaves the nested ifs and the throw after them reports
                // this ID.
                int missingId = 2131362232;
                // Each cast assumes the layout declares the expected widget type at that ID; a
                // different type throws ClassCastException instead of the missing-view error.
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362232);
                if (appCompatImageView != null) {
                    missingId = 2131362260;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362260);
                    if (frameLayout != null) {
                        missingId = 2131362335;
                        // The controller is fetched as a plain View because its own children are
                        // searched next; it is cast to ConstraintLayout only when its binding is
                        // built.
                        View controllerView = ViewBindings.findChildViewById(inflate, 2131362335);
                        if (controllerView != null) {
                            // Controller children use a separate tracker because a miss here is
                            // reported from the controller's resources by the inner throw rather
                            // than the outer one.
                            int missingChildId = 2131362271;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(controllerView, 2131362271);
                            if (appCompatImageView2 != null) {
                                missingChildId = 2131362880;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(controllerView, 2131362880);
                                if (appCompatImageView3 != null) {
                                    missingChildId = 2131362909;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(controllerView, 2131362909);
                                    if (appCompatTextView != null) {
                                        missingChildId = 2131362910;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(controllerView, 2131362910);
                                        if (appCompatTextView2 != null) {
                                            missingChildId = 2131362969;
                                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(controllerView, 2131362969);
                                            if (appCompatSeekBar != null) {
                                                // The controller binding is created before the
                                                // remaining outer views are checked, so a later miss
                                                // discards it and reports through the throw after
                                                // the controller block.
                                                MediaControllerBinding controllerBinding = new MediaControllerBinding((ConstraintLayout) controllerView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2, appCompatSeekBar);
                                                missingId = 2131362656;
                                                // From here on the outer layout is searched again,
                                                // reusing missingId.
                                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362656);
                                                if (appCompatImageView4 != null) {
                                                    missingId = 2131362697;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362697);
                                                    if (linearLayout != null) {
                                                        missingId = 2131362813;
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362813);
                                                        if (appCompatImageView5 != null) {
                                                            missingId = 2131362887;
                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362887);
                                                            if (appCompatImageView6 != null) {
                                                                missingId = 2131362919;
                                                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131362919);
                                                                if (appCompatButton != null) {
                                                                    missingId = 2131362920;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362920);
                                                                    if (linearLayout2 != null) {
                                                                        missingId = 2131363155;
                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131363155);
                                                                        if (toolbar != null) {
                                                                            missingId = 2131363256;
                                                                            VideoView videoView = (VideoView) ViewBindings.findChildViewById(inflate, 2131363256);
                                                                            if (videoView != null) {
                                                                                missingId = 2131363270;
                                                                                WatermarkView watermarkView = (WatermarkView) ViewBindings.findChildViewById(inflate, 2131363270);
                                                                                if (watermarkView != null) {
                                                                                    // All twelve children are present here, and the
                                                                                    // inflated root is cast to ConstraintLayout to serve
                                                                                    // as the binding's root.
                                                                                    return new VideoPreviewBinding((ConstraintLayout) inflate, appCompatImageView, frameLayout, controllerBinding, appCompatImageView4, linearLayout, appCompatImageView5, appCompatImageView6, appCompatButton, linearLayout2, toolbar, videoView, watermarkView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when any outer lookup after the controller
                                                // fails. Example: the controller binds and the next
                                                // image is found, but the lookup for 2131362697
                                                // returns null, so missingId is 2131362697 and
                                                // getResourceName turns it into the name shown in
                                                // the message.
                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when a controller child is missing. Example: the two images
                            // and two texts are found but the seek bar is not, so missingChildId
                            // is 2131362969.
                            throw new NullPointerException("Missing required view with ID: ".concat(controllerView.getResources().getResourceName(missingChildId)));
                        }
                    }
                }
                // Reached when one of the first three outer views is missing, before any
                // controller binding exists.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                int defaultZero = SettingActivity.DEFAULT_ZERO;
                SettingActivity settingActivity = (SettingActivity) this.activity;
                // Same detached inflation as the video branch, but for the settings layout.
                View inflate2 = settingActivity.getLayoutInflater().inflate(2131558450, null, false);
                // Plays the same role as missingId, for the settings lookups.
                int settingMissingId = 2131362898;
                // This view is only checked for presence and is not passed to the binding, yet the
                // layout must still contain it or inflation fails here.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, 2131362898)) != null) {
                    settingMissingId = 2131362899;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate2, 2131362899);
                    if (constraintLayout != null) {
                        settingMissingId = 2131362900;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, 2131362900);
                        if (appCompatTextView3 != null) {
                            settingMissingId = 2131362902;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, 2131362902);
                            if (appCompatTextView4 != null) {
                                settingMissingId = 2131363003;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate2, 2131363003);
                                if (recyclerView != null) {
                                    settingMissingId = 2131363155;
                                    Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(inflate2, 2131363155);
                                    if (toolbar2 != null) {
                                        // Five children plus the root, cast to ConstraintLayout,
                                        // form the settings binding.
                                        return new ActivitySettingBinding((ConstraintLayout) inflate2, constraintLayout, appCompatTextView3, appCompatTextView4, recyclerView, toolbar2);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the RecyclerView lookup fails, settingMissingId is 2131363003 when
                // this throws.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(settingMissingId)));
        }
    }
}
