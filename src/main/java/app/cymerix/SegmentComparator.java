/*
 * Comparator whose behaviour is chosen by kind: kind 0 sorts CymeRix segments from highest to
 * lowest ecpmThreshold, and any other kind delegates to a comparison of WebvttCueInfo objects.
 */
package app.cymerix;

import io.bidmachine.media3.extractor.text.webvtt.WebvttCueInfo;

import java.util.Comparator;

public final class SegmentComparator implements Comparator {
    public final int kind;

    public SegmentComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            // Example: first 0.2 and second 0.5 give Double.compare(0.5, 0.2) = 1, so 0.2 sorts
            // after 0.5.
            case 0:
                // Descending by eCPM threshold.
                return Double.compare(((CymeRix) second).ecpmThreshold, ((CymeRix) first).ecpmThreshold);
            default:
                return io.bidmachine.media3.extractor.text.webvtt.b_2.a((WebvttCueInfo) first, (WebvttCueInfo) second);
        }
    }
}
