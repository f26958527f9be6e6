package com.welvelix.common.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Root of every screen: tracks whether it is stopped or destroyed, asks one runtime permission at
 * a time for its helpers, and tells its listeners when it goes away.
 */
public class ThinkActivity extends AppCompatActivity {

    /** Told when the activity is destroyed. */
    public interface LifecycleListener {
        void onActivityDestroyed(ThinkActivity activity);
    }

    /** Every created and not yet destroyed screen, e.g. to re-create them all on a language change. */
    public static final Set<ThinkActivity> activities = new LinkedHashSet<>();

    /**
     * This is set at the start of onDestroy, before listeners are told.
     */
    public boolean activityDestroyed;

    /** True while the activity is stopped (not visible). */
    public boolean b;

    /** Set while stopped to have the activity re-created when it is shown again. */
    public boolean c;

    public boolean isDispatching;

    public final ArrayList<LifecycleListener> listeners = new ArrayList<>();

    /** Tags of the dialogs this activity has shown and not yet released. */
    public final HashSet<String> dialogTags = new HashSet<>();

    public Consumer<Boolean> permissionCallback;

    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // The callback is cleared before it runs, so it may start a new request and set
                // its own callback.
                Consumer<Boolean> callback = permissionCallback;
                permissionCallback = null;
                if (callback != null) {
                    callback.accept(granted);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The set keeps insertion order, so screens are walked from oldest to newest.
        activities.add(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        b = false;
        // A re-create asked for while stopped takes effect on the next start.
        if (c) {
            c = false;
            recreate();
        }
    }

    @Override
    protected void onStop() {
        b = true;
        super.onStop();
    }

    public void releaseDialogTag(String tag) {
        dialogTags.remove(tag);
    }

    @Override
    protected void onDestroy() {
        // The screen is flagged and removed from the set before listeners run and before super.
        activityDestroyed = true;
        activities.remove(this);
        // isDispatching is true only during the loop. Changing the listener list inside the loop
        // makes the iterator throw ConcurrentModificationException.
        isDispatching = true;
        for (LifecycleListener listener : listeners) {
            listener.onActivityDestroyed(this);
        }
        isDispatching = false;
        super.onDestroy();
    }
}
