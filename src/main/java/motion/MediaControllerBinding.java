package motion;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout_media_controller, the video preview's controls include. */
public final class MediaControllerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivFullscreen;
    public final AppCompatImageView ivPlayPause;
    public final AppCompatTextView tvPosition;
    public final AppCompatTextView tvDuration;
    public final AppCompatSeekBar seekBar;

    /**
     * Views come from the caller and are stored as given; nothing is looked up or null-checked, so
     * a missing control is never detected here.
     */
    public MediaControllerBinding(ConstraintLayout root, AppCompatImageView ivFullscreen, AppCompatImageView ivPlayPause,
            AppCompatTextView tvPosition, AppCompatTextView tvDuration, AppCompatSeekBar seekBar) {
        this.root = root;
        this.ivFullscreen = ivFullscreen;
        this.ivPlayPause = ivPlayPause;
        this.tvPosition = tvPosition;
        this.tvDuration = tvDuration;
        this.seekBar = seekBar;
    }

    /**
     * Declared as View; the root field gives the ConstraintLayout type.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
