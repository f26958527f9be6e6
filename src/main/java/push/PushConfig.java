package push;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import logging.PreferenceStore;

/**
 * Push settings: the stored topics, and the topics whose unsubscribe failed, kept comma-joined.
 */
public final class PushConfig {
    public static final PreferenceStore PREFS = new PreferenceStore("push_config");

    /** Never empty: an empty store reads as one empty entry, which callers drop. */
    public static ArrayList getFailedTopics(Context context) {
        // Example: "a,b" gives [a, b]; an empty store gives [""].
        return new ArrayList<>(Arrays.asList(PREFS.getString(context, "failed_unsubscribe_topics", "").split(",")));
    }

    public static void saveFailedTopics(Context context, ArrayList topics) {
        // A topic that contains a comma reads back as two topics.
        PREFS.putString(context, "failed_unsubscribe_topics", TextUtils.join(",", topics));
    }
}
