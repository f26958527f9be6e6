package app.media;

import java.util.List;

/**
 * SubtitleOutputBuffer shifts every time by its offset before delegating to an implementation.
 */
public interface CueSource {

    /**
     * Returns the event time at the given index.
     */
    long getEventTime(int i);

    /** Returns the number of event times returned by {@link #getEventTime(int)}. */
    int getEventTimeCount();

    /**
     * Returns the index of the next event after the specified time.
     */
    int getNextEventTimeIndex(long timeUs);

    /**
     * Returns the cues which should be shown at the given time.
     */
    List<Cue> getCues(long timeUs);
}
