package com.velvotra.core;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import ads.AdLoadConfig;
import ads.InterstitialAdHelper;
import ads.mediation.AdLayout;

/**
 * The ads façade the screens call: d() is the AdsManager, g() asks for a native ad and returns its
 * handle, j() shows an interstitial for a scene and then runs the callback.
 */
public abstract class b_2 extends AdController {

    /**
     * A native ad request; onNativeAdLoaded fires when the ad behind the handle is loaded.
     */
    public interface i_2 extends AdsManager.AdRequest2 {
    }

    /**
     * Show callback of a native ad: onAdShowed, or a() when it failed to show.
     */
    public interface p_2 {
        void onAdShowed();

        void a();
    }

    /**
     * Told when the back-to-front app-open ad was not shown over the top activity.
     */
    public interface c_2 {
        void a(Activity activity);
    }

    /**
     * The back-to-front listeners; BackToFrontAppOpenAdController's callback tells each of them.
     */
    public static final class BackToFrontListeners {
        public final ArrayList<c_2> a = new ArrayList<>();
    }

    public final BackToFrontListeners j = new BackToFrontListeners();

    /**
     * Static, so it reaches the shared AdsManager whichever façade object calls it.
     */
    public static AdsManager d() {
        return AdsManager.getInstance();
    }

    /**
     * The handle is empty (never ready) when the ads manager gives no presenter.
     */
    public final k_2 g(i_2 request) {
        // This works only when this object is the AdsManager itself; any other subclass throws
        // ClassCastException.
        return new k_2(((AdsManager) this).createNativeAdPresenter(request));
    }

    public final void j(Activity activity, String scene, InterstitialAdHelper.CloseCallback callback) {
        // The activity must be a FragmentActivity, or the cast throws.
        InterstitialAdHelper.tryShowInterstitial((FragmentActivity) activity, scene, callback);
    }

    /**
     * A native ad handle: a() tells whether it is ready, a()/b() with a container show it there.
     */
    public static final class k_2 {
        public final AdsManager.NativeAdPresenter presenter;

        public k_2(AdsManager.NativeAdPresenter presenter) {
            this.presenter = presenter;
        }

        public final boolean a() {
            // A handle with a null presenter is never ready.
            return presenter != null && presenter.isReady();
        }

        /** Without a layout of its own the ad is drawn into the plain native ad card. */
        public final void a(ViewGroup container, p_2 callback) {
            b(container, new AdLayout(file.recovery.R.layout.layout_native_ad_type_2), null, callback);
        }

        public final void a(ViewGroup container, AdLoadConfig config, p_2 callback) {
            // The config supplies the layout, and no scene is passed.
            b(container, config.build(), null, callback);
        }

        public final void b(ViewGroup container, AdLayout layout, String scene, final p_2 callback) {
            // With no presenter, the failure callback runs at once on the caller's thread.
            if (presenter == null) {
                callback.a();
                return;
            }
            presenter.show(container, layout, scene, new AdsManager.AdShowCallback() {
                @Override
                public void onAdShowed() {
                    callback.onAdShowed();
                }

                @Override
                public void onAdDismissed() {
                    // A dismissed ad reports through the same a() as a failed show, so the caller
                    // cannot tell the two apart.
                    callback.a();
                }
            });
        }

        public final void destroy() {
            // On an empty handle this does nothing.
            if (presenter != null) {
                presenter.destroy();
            }
        }
    }
}
