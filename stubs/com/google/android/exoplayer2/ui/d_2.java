// Stand-in for ExoPlayer's obfuscated player control view: the player, the settings popup and the text-track adapter that a merged click branch reads.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class d_2 extends FrameLayout {
    public Player h0;
    public PopupWindow k;
    public final SettingsAdapter f = new SettingsAdapter();

    public d_2(Context context) {
        super(context);
    }

    /** The settings popup's rows: their shown values. */
    public static final class SettingsAdapter {
        public final String[] j = new String[2];
    }

    /** The audio-track list of the settings popup; holds its control view. */
    public class a_2 {
        public final d_2 this$0$ = d_2.this;
    }

    /** The text-track list of the settings popup; holds its control view. */
    public class i_2 {
        public final d_2 this$0$ = d_2.this;
    }

    public interface Player {
        TrackSelectionParameters getTrackSelectionParameters();

        void setTrackSelectionParameters(TrackSelectionParameters parameters);
    }

    /** Track selection settings: the track types whose choice is overridden. */
    public static final class TrackSelectionParameters {
        public final java.util.Set<Integer> overriddenTypes;

        public TrackSelectionParameters(java.util.Set<Integer> overriddenTypes) {
            this.overriddenTypes = overriddenTypes;
        }

        public Builder buildUpon() {
            return new Builder(new java.util.HashSet<>(overriddenTypes));
        }

        public static final class Builder {
            private final java.util.Set<Integer> types;

            Builder(java.util.Set<Integer> types) {
                this.types = types;
            }

            public Builder clearType(int type) {
                types.remove(type);
                return this;
            }

            public Builder clearOverridesOfType(int type) {
                return clearType(type);
            }

            /**
             * The flag is ignored; ExoPlayer's builder records disabled track types.
             */
            public Builder setTrackTypeDisabled(int type, boolean disabled) {
                return this;
            }

            public Builder applyDefaults() {
                return this;
            }

            public TrackSelectionParameters build() {
                return new TrackSelectionParameters(types);
            }
        }
    }
}
