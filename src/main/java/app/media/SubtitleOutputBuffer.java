/*
 * Output buffer that is itself a CueSource and wraps the decoded subtitle in shifted time. Queries
 * subtract subtitleTimeOffsetUs before delegating, and event times add it back. setContent must
 * run before any query, because every query method dereferences subtitle.
 */
package app.media;

import java.util.List;

import decoder.OutputBuffer;

public abstract class SubtitleOutputBuffer extends OutputBuffer implements CueSource {

    public CueSource subtitle;
    public long subtitleTimeOffsetUs;

    public final void setContent(long timeUs, CueSource subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        // Long.MAX_VALUE means there is no subsample offset, so the buffer's own time is used. For
        // example, timeUs 5000000 with no offset makes getEventTime return the subtitle's event
        // time plus 5000000.
        this.subtitleTimeOffsetUs = subsampleOffsetUs != Long.MAX_VALUE ? subsampleOffsetUs : timeUs;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        return subtitle.getCues(timeUs - subtitleTimeOffsetUs);
    }

    @Override
    public final int getEventTimeCount() {
        return subtitle.getEventTimeCount();
    }

    @Override
    public final long getEventTime(int index) {
        return subtitle.getEventTime(index) + subtitleTimeOffsetUs;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        return subtitle.getNextEventTimeIndex(timeUs - subtitleTimeOffsetUs);
    }
}
