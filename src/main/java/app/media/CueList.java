package app.media;

import java.util.List;

import collect.ArrayBackedList;
import collect.FixedList;
import common.BundleConvertible;

public final class CueList implements BundleConvertible {
    /**
     * One shared instance with no cues, built when the class initializes.
     */
    public static final CueList EMPTY;

    public final FixedList<Cue> cues;

    static {
        FixedList.Cursor cursor = FixedList.EMPTY_CURSOR;
        EMPTY = new CueList(ArrayBackedList.EMPTY, 0L);
    }

    public CueList(List<Cue> cues, long durationUs) {
        this.cues = FixedList.copyOf(cues);
    }
}
