package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import file.recovery.R;

/** View binding of activity_splash. */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Layer lottieAnimationView;

    public SplashBinding(ConstraintLayout root, Layer lottieAnimationView) {
        this.root = root;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params only. It is added by hand when
        // attachToParent is true, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashBinding bind(View root) {
        // The splash_animation_layer Layer is the only required view. Without it, binding fails at
        // once with the resource name in the message.
        Layer layer = ViewBindings.findChildViewById(root, R.id.splash_animation_layer);
        if (layer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.splash_animation_layer)));
        }
        // The root of activity_splash must be a ConstraintLayout, or this throws
        // ClassCastException.
        return new SplashBinding((ConstraintLayout) root, layer);
    }
}
