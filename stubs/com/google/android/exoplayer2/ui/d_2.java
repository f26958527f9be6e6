// Stand-in for ExoPlayer's obfuscated player control view: the player, the settings popup and the text-track adapter that a merged click branch reads.
package com.google.android.exoplayer2.ui;

import android.widget.PopupWindow;

public class d_2 {
    public Player h0;
    public PopupWindow k;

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

            public Builder applyDefaults() {
                return this;
            }

            public TrackSelectionParameters build() {
                return new TrackSelectionParameters(types);
            }
        }
    }
}
