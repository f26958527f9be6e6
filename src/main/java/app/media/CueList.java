/*
 * Immutable list of cues that is BundleConvertible, with a shared EMPTY instance built once at
 * class load.
 */
package app.media;

import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import common.BundleConvertible;

public final class CueList implements BundleConvertible {
    public static final CueList EMPTY;

    public final ImmutableList<Cue> cues;

    static {
        UnmodifiableListIterator<Cue> cursor = ImmutableList.<Cue>of().listIterator();
        EMPTY = new CueList(ImmutableList.of(), 0L);
    }

    /**
     * Copies the given list into an ImmutableList, which throws on a null element. durationUs is
     * not stored.
     */
    public CueList(List<Cue> cues, long durationUs) {
        this.cues = ImmutableList.copyOf(cues);
    }
}
