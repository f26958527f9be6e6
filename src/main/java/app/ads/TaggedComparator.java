/*
 * Comparator whose rule is chosen by kind: kind 0 orders ranked items from highest rank to lowest,
 * and every other kind delegates to a helper that compares ad unit data. Integer.compare avoids
 * the overflow that subtracting ranks could cause.
 */
package app.ads;

import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.GAMUnitData;

import java.util.Comparator;

public final class TaggedComparator implements Comparator {
   public final int kind;

   public TaggedComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object left, Object right) {
      int result;
      switch(this.kind) {
      case 0:
         // Higher rank sorts first.
         result = Integer.compare(((RankedSet.Item)right).rank, ((RankedSet.Item)left).rank);
         break;
      default:
         result = GAMLoader.b((GAMUnitData)left, (GAMUnitData)right);
      }

      return result;
   }
}
