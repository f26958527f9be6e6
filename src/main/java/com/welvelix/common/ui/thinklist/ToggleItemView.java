/*
 * A list row with a title and a ThinkToggleButton, built for AdsDebugActivity. Its
 * ToggleStateHandler turns a toggle change into a boolean flag in the "ad_config" shared
 * preferences; which flag depends on the row's id. The handler writes nothing unless a
 * ToggleStateListener has been stored with setToggleButtonClickListener. The constructor sets the
 * first state without animation. setToggleButtonStatus clears the button's listener before
 * changing state, so changes made from code reach no preference.
 */
package com.welvelix.common.ui.thinklist;

import ui.listitem.ClickDispatcher;
import ui.listitem.ListItemView;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.velvotra.core.AdsManager;
import com.velvotra.director.AdsDebugActivity;

import file.recovery.R;

public final class ToggleItemView extends ListItemView {
    public final TextView titleView;
    public final ThinkToggleButton toggleButton;

    public final String title;
    /**
     * The handler only checks this for null, so it acts as the switch that enables preference
     * writes.
     */
    public ToggleStateListener toggleListener;
    /**
     * This instance is the type ThinkToggleButton casts its listener to when reporting a change.
     */
    public final ToggleStateHandler toggleStateListener = new ToggleStateHandler();

    public interface ToggleStateListener {
        void onToggleStateChanged(View view, boolean isOn);
    }

    public interface CommentClickListener {
    }

    final class ToggleStateHandler implements ThinkToggleButton.ToggleListener {
        /**
         * It picks the preference key by getId(): 1 ads enabled, 2 test ads, 3 always show ads, 4
         * toast ad info, 6 ad log, 12 all scene. Any other id writes nothing.
         */
        public final void onToggleChanged(boolean status) {
            if (toggleListener != null) {
                getPosition();
                int id = getId();
                Context context = getContext();
                SharedPreferences.Editor editor = null;
                if (id == 1) {
                    SharedPreferences prefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
                    if (prefs != null) {
                        editor = prefs.edit();
                    }
                    if (editor != null) {
                        editor.putBoolean("is_ads_enabled", status);
                        // apply writes to memory at once and to disk in the background.
                        editor.apply();
                    }
                    AdsManager adsManager = AdsManager.getInstance();
                    // Ads are reloaded only once the manager is initialized, so the new flag is
                    // picked up by the next load.
                    if (adsManager.initialized) {
                        adsManager.loadAds();
                    }
                } else if (id == 2) {
                    SharedPreferences prefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
                    SharedPreferences.Editor testAdsEditor;
                    if (prefs == null) {
                        testAdsEditor = null;
                    } else {
                        testAdsEditor = prefs.edit();
                    }
                    if (testAdsEditor != null) {
                        testAdsEditor.putBoolean("is_test_ads_enabled", status);
                        testAdsEditor.apply();
                    }
                    // Flush the preferences to disk, then kill the process
                    SharedPreferences flushPrefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
                    if (flushPrefs != null) {
                        editor = flushPrefs.edit();
                    }
                    if (editor != null) {
                        // commit is synchronous, unlike the apply above, so this write finishes
                        // before the process is ended.
                        editor.commit();
                    }
                    // This ends the app's own process, so nothing after this call runs for id 2.
                    android.os.Process.killProcess(android.os.Process.myPid());
                } else if (id == 3) {
                    SharedPreferences prefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
                    if (prefs != null) {
                        editor = prefs.edit();
                    }
                    if (editor != null) {
                        editor.putBoolean("is_always_show_ads_enabled", status);
                        editor.apply();
                    }
                } else if (id == 4) {
                    SharedPreferences prefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
                    if (prefs != null) {
                        editor = prefs.edit();
                    }
                    if (editor != null) {
                        editor.putBoolean("is_show_toast_ad_info_enabled", status);
                        editor.apply();
                    }
                } else if (id == 6) {
                    SharedPreferences prefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
                    if (prefs != null) {
                        editor = prefs.edit();
                    }
                    if (editor != null) {
                        editor.putBoolean("is_ad_log_enabled", status);
                        editor.apply();
                    }
                } else if (id == 12) {
                    SharedPreferences prefs = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
                    if (prefs != null) {
                        editor = prefs.edit();
                    }
                    if (editor != null) {
                        editor.putBoolean("is_all_scene_enabled", status);
                        editor.apply();
                    }
                }
            }
        }
    }

    /**
     * The initial state is set without animation, so no slide plays on first display. The button
     * has no listener yet, so no preference is written here.
     */
    public ToggleItemView(AdsDebugActivity context, int id, String title, boolean isChecked) {
        super(context, id);
        this.title = title;

        titleView = findViewById(R.id.primary_textview);
        toggleButton = findViewById(R.id.tb_status);
        toggleButton.setOnClickListener(new ClickDispatcher(this, 0));
        if (isChecked) {
            toggleButton.animateToChecked(false);
            return;
        }
        toggleButton.animateToUnchecked(false);
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_toggle;
    }

    @Override
    public final void setupClickListener() {
        super.setupClickListener();
        titleView.setText(title);
    }

    public boolean getToggleButtonStatus() {
        return toggleButton.checked;
    }

    public void setCommentClickListener(CommentClickListener listener) {
        comment.setOnClickListener(null);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setToggleButtonClickListener(ToggleStateListener listener) {
        toggleListener = listener;
    }

    /**
     * The button's listener is cleared first and stays cleared, so this change and later ones
     * reach no preference write. If the state already matches, nothing moves.
     */
    public void setToggleButtonStatus(boolean checked) {
        toggleButton.setThinkToggleButtonListener(null);
        if (checked != toggleButton.checked) {
            if (checked) {
                toggleButton.animateToChecked(false);
            } else {
                toggleButton.animateToUnchecked(false);
            }
        }
    }
}
