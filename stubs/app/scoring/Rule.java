// Stands in for media3's codec check scored by ScoreRegistry (R8-renamed, as app.scoring.Rule).
package app.scoring;

import app.media.MediaPeriodState;

public interface Rule {
    boolean evaluate(MediaPeriodState state);
}
