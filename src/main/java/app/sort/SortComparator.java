/*
 * A Comparator whose ordering is chosen by the kind given to the constructor: integers with -1
 * first, two delegated media comparisons, list items by index, or pairs by the difference of their
 * parts.
 */
package app.sort;

import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;
import java.util.List;

import listing.IndexedList;

import android.util.Pair;

public final class SortComparator implements Comparator {
  public final int kind;

  @Override
  public final int compare(Object a, Object b) {
    switch (kind) {
      case 1: {
        // -1 sorts before every other value; two -1 values are equal.
        Integer first = (Integer) a;
        Integer second = (Integer) b;
        int result = -1;
        if (first.intValue() == -1) {
          if (second.intValue() == -1) {
            result = 0;
          }
        } else {
          // For example, 3 against 7 gives -4, and 5 against -1 gives 1, so -1 still sorts first.
          result = second.intValue() == -1 ? 1 : first.intValue() - second.intValue();
        }
        return result;
      }
      case 3:
        return DefaultTrackSelector.g_2.compareSelections((List) a, (List) b);
      case 0:
        return SlowMotionData.Segment.a((SlowMotionData.Segment) a, (SlowMotionData.Segment) b);
      case 2:
        // Ascending by index.
        return ((IndexedList.Item) a).index - ((IndexedList.Item) b).index;
      // Any kind other than 0 to 3 lands here. Pairs sort by second minus first, smallest first:
      // (2,5) has span 3 and (0,10) has span 10, giving -7.
      default: {
        Pair left = (Pair) a;
        Pair right = (Pair) b;
        return ((Number) left.second).intValue() - ((Number) left.first).intValue()
            - (((Number) right.second).intValue() - ((Number) right.first).intValue());
      }
    }
  }

  public SortComparator(int i) {
    this.kind = i;
  }
}
