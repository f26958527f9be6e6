/*
 * Wraps ad presenters and ad view handles in managed objects that forward each call to a wrapped
 * instance once one has been assigned. Each wrapper keeps a reference to its owning manager, which
 * holds wrappers in two lists. The wrappers accept a null wrapped instance, so they can be handed
 * out before the underlying ad exists. Calling destroy on a wrapper first destroys the wrapped ad
 * if there is one, then removes the wrapper from the owner's matching list.
 */
package com.velvotra.core;

import ads.mediation.AdLayout;

import android.view.ViewGroup;

import app.util.AppUtils;

import com.velvotra.director.AdsDebugActivity;

import java.util.ArrayList;

import app.analytics2.Logger2;

public final class AdViewManager {
    public static final Logger2 LOG = Logger2.forClass(AdViewManager.class);
    /**
     * Holds presenter wrappers; each ManagedAdView removes itself from here when destroyed.
     */
    public final ArrayList<ManagedAdView> adViews = new ArrayList<>();


    /**
     * Holds view-handle wrappers; each ManagedAdViewHolder removes itself from here when
     * destroyed.
     */
    public final ArrayList<ManagedAdViewHolder> adContainers = new ArrayList<>();

    public static final class ManagedAdView implements AdsManager.NativeAdPresenter {
        public final AdViewManager owner;
        public final AdsManager.AdRequest2 adRequest;

        /**
         * Stays null until it is assigned from outside; while it is null, isReady returns false
         * and show and destroy forward nothing.
         */
        public AdsManager.NativeAdPresenter wrappedAd;

        public ManagedAdView(AdViewManager owner, AdsManager.AdRequest2 adRequest) {
            this.owner = owner;
            this.adRequest = adRequest;
        }

        @Override
        public boolean isReady() {
            return wrappedAd != null && wrappedAd.isReady();
        }

        @Override
        public void show(ViewGroup container, AdLayout adLayout, String scene, AdsManager.AdShowCallback cb) {
            if (wrappedAd != null) {
                wrappedAd.show(container, adLayout, scene, cb);
            }
        }

        @Override
        public void destroy() {
            if (wrappedAd != null) {
                wrappedAd.destroy();
            }
            // ArrayList.remove drops the first equal entry; equals is not overridden here, so only
            // this exact wrapper leaves the list, even if other wrappers share the same request.
            owner.adViews.remove(this);
        }

    }

    public static final class ManagedAdViewHolder implements AdsManager.AdViewHandle {
        public final AdViewManager owner;
        public final AdsDebugActivity activity;
        public final ViewGroup container;
        public final AppUtils callback;

        /**
         * Forwarding follows the same null rule: pause, resume and destroy do nothing to the ad
         * until this is set, though destroy still unregisters the holder.
         */
        public AdsManager.AdViewHandle wrappedAd;

        public ManagedAdViewHolder(AdViewManager owner, AdsDebugActivity activity, ViewGroup container, AppUtils callback) {
            this.owner = owner;
            this.activity = activity;
            this.container = container;
            this.callback = callback;
        }

        @Override
        public void destroy() {
            if (wrappedAd != null) {
                wrappedAd.destroy();
            }
            owner.adContainers.remove(this);
        }

        @Override
        public void pause() {
            if (wrappedAd != null) {
                wrappedAd.pause();
            }
        }

        @Override
        public void resume() {
            if (wrappedAd != null) {
                wrappedAd.resume();
            }
        }

    }
}
