/*
 * Holds a single untyped delegate, and each method casts it to the role that method needs. Those
 * roles are a WebView support-library provider factory for the feature, WebView, statics and
 * converter calls, a render layer for clipping, translating and resizing, the application context
 * for the ad-loading decision, and a cue list for the caption methods. One instance can only serve
 * the roles its delegate actually implements. Calling any other method fails with a
 * ClassCastException at the cast.
 */
package app.ads;

import app.media.CueSource;

import captions.CueProvider;

import geometry.PackedSizeReader;

import drawing.PathBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import render.RenderScope.Layer2;

import file.recovery.application.MainApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import measure.PackedSize;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import ads.AdPolicy;

import app.service.AndroidUtils;

import prefs.AppPrefs;

import app.binding.ViewBindings;

import app.remoteconfig.EventFilterConfig;

import app.bidding.MultiRoleAdapter;

import com.google.common.base.Preconditions;

public final class ActivityAdHelper implements CueSource, CueProvider {

    /**
     * Shared by every method and fixed at construction; its runtime type decides which methods can
     * run without a ClassCastException.
     */
    public final Object delegate;

    public ActivityAdHelper(String highScorePrefKey) {
        this.delegate = MultiRoleAdapter.concat("UnityScar", highScorePrefKey);
    }

    public ActivityAdHelper(Object wrappedModeler) {
        this.delegate = wrappedModeler;
    }

    public ActivityAdHelper() {
        this.delegate = new HashMap<>();
        new HashMap<>();
    }

    @Override
    public String[] getSupportedFeatures2() {
        // Passes the factory's feature list straight through without filtering or copying it here.
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    public void applyClip(float left, float top, float right, float bottom, int clipToBatteryPercentage) {
        Layer2 layer = (Layer2) delegate;
        // Forwards the rectangle and the int argument unchanged to the layer's path builder; no
        // bounds are checked in this method.
        layer.getPathBuilder().clip(left, top, right, bottom, clipToBatteryPercentage);
    }

    public void reposition(float currentPositionMi, float currentPositionMs, float currentDirectionAngleDegree, float carDeg) {
        Layer2 layer = (Layer2) delegate;
        PathBuilder pf = layer.getPathBuilder();
        
        // The layer is shrunk by the offsets on both sides of each axis, and then its origin moves
        // by the first pair. For example, a 100×50 layer with arguments 10, 5, 20, 10 gets width
        // 100−(20+10)=70 and height 50−(10+5)=35, then translates by (10, 5).
        long rect = layer.getSize();
        float newWidth = (PackedSizeReader.getWidth(rect) - (currentDirectionAngleDegree + currentPositionMi));
        float newHeight = (PackedSizeReader.getHeight(rect) - (carDeg + currentPositionMs));
        
        long newSize = PackedSize.pack(newWidth, newHeight);
        
        // The check reads the sizes back from the packed value and runs before setSize and
        // translate, so a negative result throws and leaves both the layer size and the path
        // builder untouched.
        if (!(PackedSizeReader.getWidth(newSize) >= 0.0f && PackedSizeReader.getHeight(newSize) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        layer.setSize(newSize);
        pf.translate(currentPositionMi, currentPositionMs);
    }

    public void translateBy(float x, float y) {
        Layer2 layer = (Layer2) delegate;
        layer.getPathBuilder().translate(x, y);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Converts the object returned by the factory into the boundary interface type through the
        // support library's reflection utility rather than a plain cast.
        WebViewProviderBoundaryInterface webviewpbi = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
        return webviewpbi;
    }

    // Ads load only when enabled locally and remotely, not blocked by VPN or region checks, and not for premium users.
    public boolean shouldLoadAd() {
        // The delegate must be the MainApplication here. The checks run in order and return false
        // at the first one that fails, each logging a reason, so the remote config and region
        // lookups are skipped once the local flag is off.
        Context ctx = (MainApplication) delegate;
        
        android.content.SharedPreferences prefs = ctx.getSharedPreferences("ad_config", 0);
        if (prefs != null) {
            if (!prefs.getBoolean("is_ads_enabled", true)) {
                AdPolicy.logger.debug("Ad is not enabled by config host, should not load");
                return false;
            }
        }

        // A missing remote key counts as enabled, so ads stay allowed unless remote config turns
        // them off.
        if (!EventFilterConfig.getInstance().getBoolean("IsAdEnabled", true)) {
            AdPolicy.logger.debug("Ad is not enabled by remote config globally, should not load");
            return false;
        }

        // The VPN probe only runs when the remote VpnDisableAds flag is true, because &&
        // short-circuits; that flag defaults to false.
        if (EventFilterConfig.getInstance().getBoolean("VpnDisableAds", false) && AndroidUtils.isVpnConnected(ctx)) {
            AdPolicy.logger.debug("Is vpn, should not load ad");
            return false;
        }

        String currentRegion = AndroidUtils.getRegionCode(ctx);
        if (ViewBindings.isRegionDisabled(currentRegion)) {
            AdPolicy.logger.debug("Is vpn, should not load ad");
            return false;
        }

        boolean isPremium = AppPrefs.isPremium();
        
        if (isPremium) {
            return false;
        }

        // Reaching this point means every earlier check passed, and the result is read from the
        // same local flag, which defaults to true when the key is absent.
        SharedPreferences prefs2 = ctx.getSharedPreferences("ad_config", 0);
        if (prefs2 != null) {
            return prefs2.getBoolean("is_ads_enabled", true);
        }
        
        return true;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Same conversion as createWebView, applied to the factory's statics object.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // Same conversion as createWebView, applied to the factory's converter object.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getWebkitToCompatConverter());
    }
    
    @Override
    public List getCues(long position) {
        // Any non-negative position yields the whole delegate list, so the cues are active from
        // time 0 onward; negative positions yield an empty list.
        if (position >= 0) {
            return (List) delegate; 
        }
        return Collections.emptyList(); 
    }

    @Override
    public long getEventTime(int eventTimeIndex) {
        // Only one event time exists, at 0, which matches getEventTimeCount; any other index
        // throws IllegalArgumentException.
        Preconditions.checkArgument(eventTimeIndex == 0); 
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long positionUs) {
        if (positionUs < 0) {
            return 0; // Return index 0 if position is before start
        } else {
            return -1; // Indicate no further events
        }
    }
}
