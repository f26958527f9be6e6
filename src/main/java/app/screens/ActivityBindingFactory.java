/*
 * Builds the view binding for one of three screens on demand: invoke() switches on kind, inflates
 * that screen's layout with the stored activity's inflater, looks up each required child by id and
 * hands the found views to the matching binding constructor. Kind 0 expects a MainActivity, kind 1
 * a PicturePreviewActivity and any other kind a RecoveryFileActivity, so the activity passed in
 * must match kind or the downcast fails with ClassCastException. Each call inflates a new layout,
 * and nothing is cached between calls.
 */
package app.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welvelix.common.ui.view.photoview.PhotoView;

import file.recovery.base.BaseActivity;
import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.preview.PicturePreviewActivity;
import file.recovery.feature.recovery.activity.RecoveryFileActivity;
import file.recovery.ui.widget.WatermarkView;

import kotlin.jvm.functions.Function0;

import motion.ActivityMainBinding;
import motion.PicturePreviewBinding;
import motion.RecoveryFileBinding;

import binding.ViewFinder;

/**
 * Implemented as a Kotlin Function0 so it can be passed wherever a no-argument lambda returning
 * the binding is expected; the result is typed only as Object.
 */
public final class ActivityBindingFactory implements Function0 {
    /**
     * Screen selector: 0 is the main screen, 1 the picture preview, and every other value the
     * recovery file screen.
     */
    public final int kind;
    /**
     * Downcast in invoke() to the activity class that kind selects.
     */
    public final BaseActivity activity;

    public ActivityBindingFactory(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Inflates the layout of the activity selected by kind and binds its views;
    // the id of the first missing view is reported on failure.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Throws ClassCastException here if kind 0 was paired with a different activity
                // type.
                MainActivity mainActivity = (MainActivity) this.activity;
                int initMarker = MainActivity.INIT_MARKER;

                // A null parent with attachToRoot false returns the layout's own root, which is
                // later cast to ConstraintLayout for the binding.
                View root = mainActivity.getLayoutInflater().inflate(2131558430, null, false);
                // missingId is set to each id just before its lookup, so when a lookup returns
                // null the nested ifs fall through to the throw with that id still held. For
                // example, if the first four views are found and the fifth lookup returns null,
                // the message names 2131362767.
                int missingId = 2131362158;
                // Each lookup result is cast to the widget type the binding expects; a view of
                // another type at this id would throw ClassCastException rather than count as
                // missing.
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(2131362158, root);
                if (linearLayout2 != null) {
                    missingId = 2131362642;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(2131362642, root);
                    if (appCompatImageView != null) {
                        missingId = 2131362705;
                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(2131362705, root);
                        if (linearLayout3 != null) {
                            missingId = 2131362721;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131362721, root);
                            if (recyclerView != null) {
                                missingId = 2131362767;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(2131362767, root);
                                if (appCompatTextView != null) {
                                    missingId = 2131362817;
                                    // This view is only checked for presence and not kept; a
                                    // missing one still aborts the binding like any other.
                                    if (((AppCompatTextView) ViewFinder.findChildViewById(2131362817, root)) != null) {
                                        missingId = 2131362873;
                                        if (((AppCompatTextView) ViewFinder.findChildViewById(2131362873, root)) != null) {
                                            missingId = 2131362874;
                                            if (((AppCompatImageView) ViewFinder.findChildViewById(2131362874, root)) != null) {
                                                missingId = 2131362875;
                                                // Layer is a ConstraintLayout helper; unlike some of
                                                // the plain presence checks it is kept and passed to
                                                // the binding.
                                                Layer layer = (Layer) ViewFinder.findChildViewById(2131362875, root);
                                                if (layer != null) {
                                                    missingId = 2131362876;
                                                    if (((AppCompatTextView) ViewFinder.findChildViewById(2131362876, root)) != null) {
                                                        missingId = 2131362895;
                                                        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewFinder.findChildViewById(2131362895, root);
                                                        if (appCompatImageButton != null) {
                                                            missingId = 2131362917;
                                                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(2131362917, root);
                                                            if (recyclerView2 != null) {
                                                                missingId = 2131362925;
                                                                // The scroll container must be present but is not
                                                                // passed to the binding.
                                                                if (((NestedScrollView) ViewFinder.findChildViewById(2131362925, root)) != null) {
                                                                    missingId = 2131362971;
                                                                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewFinder.findChildViewById(2131362971, root);
                                                                    if (linearProgressIndicator != null) {
                                                                        missingId = 2131363002;
                                                                        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewFinder.findChildViewById(2131363002, root);
                                                                        if (appCompatImageButton2 != null) {
                                                                            missingId = 2131363156;
                                                                            // The toolbar must exist but is not handed to the
                                                                            // binding either.
                                                                            if (((Toolbar) ViewFinder.findChildViewById(2131363156, root)) != null) {
                                                                                missingId = 2131363206;
                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildViewById(2131363206, root);
                                                                                if (appCompatTextView4 != null) {
                                                                                    // Arguments are positional and must follow the
                                                                                    // ActivityMainBinding constructor order. Views
                                                                                    // checked only for presence are left out.
                                                                                    return new ActivityMainBinding((ConstraintLayout) root, linearLayout2, appCompatImageView, linearLayout3, recyclerView, appCompatTextView, layer, appCompatImageButton, recyclerView2, linearProgressIndicator, appCompatImageButton2, appCompatTextView4);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after some lookup returned null; getResourceName turns the numeric
                // id into its resource name, so the caller gets an exception naming the view
                // instead of a partly filled binding.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            case 1: {
                // Throws ClassCastException if kind 1 was paired with a different activity type.
                PicturePreviewActivity picturePreviewActivity = (PicturePreviewActivity) this.activity;
                int initMarker = PicturePreviewActivity.NO_FLAGS;

                // Inflated without a parent, as for the main screen; the root is cast to
                // ConstraintLayout in the binding.
                View root = picturePreviewActivity.getLayoutInflater().inflate(2131558436, null, false);
                // Same lookup chain as kind 0 over seven views, but here every found view is kept
                // in the binding; the first null lookup stops the chain with missingId on that
                // view's id.
                int missingId = 2131362232;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(2131362232, root);
                if (appCompatImageView3 != null) {
                    missingId = 2131362638;
                    PhotoView photoView = (PhotoView) ViewFinder.findChildViewById(2131362638, root);
                    if (photoView != null) {
                        missingId = 2131362697;
                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(2131362697, root);
                        if (linearLayout4 != null) {
                            missingId = 2131362887;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(2131362887, root);
                            if (appCompatImageView4 != null) {
                                missingId = 2131362918;
                                AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(2131362918, root);
                                if (appCompatButton != null) {
                                    missingId = 2131363155;
                                    Toolbar toolbar2 = (Toolbar) ViewFinder.findChildViewById(2131363155, root);
                                    if (toolbar2 != null) {
                                        missingId = 2131363270;
                                        // WatermarkView is the last required view; reaching the
                                        // return means all seven were found.
                                        WatermarkView watermarkView = (WatermarkView) ViewFinder.findChildViewById(2131363270, root);
                                        if (watermarkView != null) {
                                            // Arguments follow the PicturePreviewBinding
                                            // constructor order, the root first and then the views
                                            // in lookup order.
                                            return new PicturePreviewBinding((ConstraintLayout) root, appCompatImageView3, photoView, linearLayout4, appCompatImageView4, appCompatButton, toolbar2, watermarkView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same failure path as the main screen, naming the first absent view.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            // Any kind other than 0 or 1 lands here, including negative or out-of-range values.
            default: {
                // Throws ClassCastException unless the activity is a RecoveryFileActivity.
                RecoveryFileActivity recoveryFileActivity = (RecoveryFileActivity) this.activity;
                int initMarker = RecoveryFileActivity.INIT_MARKER;

                // No lookups are done here; building this screen's binding is delegated to
                // RecoveryFileBinding.inflate with the activity's inflater.
                return RecoveryFileBinding.inflate(recoveryFileActivity.getLayoutInflater());
            }
        }
    }
}
