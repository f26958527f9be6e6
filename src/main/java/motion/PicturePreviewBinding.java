package motion;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvelix.common.ui.view.photoview.PhotoView;

import file.recovery.ui.widget.WatermarkView;

/** View binding of activity_picture_preview (field order of app/screens/ActivityBindingFactory kind 1). */
public final class PicturePreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivActionPrimary;
    public final PhotoView photoView;
    public final LinearLayout adContainer;
    public final AppCompatImageView limitNotice;
    public final AppCompatButton recoverButton;
    public final Toolbar toolbar;
    public final WatermarkView watermarkView;

    /**
     * Arguments are positional and stored without checks. ivActionPrimary and limitNotice are the
     * only pair of the same type, so swapping them compiles but binds the wrong views.
     */
    public PicturePreviewBinding(ConstraintLayout root, AppCompatImageView ivActionPrimary, PhotoView photoView,
            LinearLayout adContainer, AppCompatImageView limitNotice, AppCompatButton recoverButton, Toolbar toolbar,
            WatermarkView watermarkView) {
        this.root = root;
        this.ivActionPrimary = ivActionPrimary;
        this.photoView = photoView;
        this.adContainer = adContainer;
        this.limitNotice = limitNotice;
        this.recoverButton = recoverButton;
        this.toolbar = toolbar;
        this.watermarkView = watermarkView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
