package motion;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import file.recovery.ui.widget.WatermarkView;

/** View binding of activity_video_preview, built by app/videopreview/ActivityBindingFactory kind 0. */
public final class VideoPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivActionPrimary;
    public final FrameLayout headerLayout;
    /**
     * A nested binding for the media controls, not a View.
     */
    public final MediaControllerBinding controls;
    public final AppCompatImageView ivActionSecondary;
    public final LinearLayout adContainer;
    public final AppCompatImageView ivThumbnail;
    public final AppCompatImageView limitNotice;
    public final AppCompatButton bottomAction;
    public final LinearLayout landscapeBar;
    public final Toolbar toolbar;
    public final VideoView videoView;
    public final WatermarkView watermarkView;

    /**
     * Only stores what it is given and checks nothing. The caller must look up every view, so a
     * null passed here stays null in the public field.
     */
    public VideoPreviewBinding(ConstraintLayout root, AppCompatImageView ivActionPrimary, FrameLayout headerLayout,
            MediaControllerBinding controls, AppCompatImageView ivActionSecondary, LinearLayout adContainer,
            AppCompatImageView ivThumbnail, AppCompatImageView limitNotice, AppCompatButton bottomAction,
            LinearLayout landscapeBar, Toolbar toolbar, VideoView videoView, WatermarkView watermarkView) {
        this.root = root;
        this.ivActionPrimary = ivActionPrimary;
        this.headerLayout = headerLayout;
        this.controls = controls;
        this.ivActionSecondary = ivActionSecondary;
        this.adContainer = adContainer;
        this.ivThumbnail = ivThumbnail;
        this.limitNotice = limitNotice;
        this.bottomAction = bottomAction;
        this.landscapeBar = landscapeBar;
        this.toolbar = toolbar;
        this.videoView = videoView;
        this.watermarkView = watermarkView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout held from construction, as ViewBinding requires.
        return root;
    }
}
