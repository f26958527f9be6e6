/*
 * Provides three orderings behind one Comparator, picked by kind: 0 ranks lists of track infos by
 * their best member, 1 orders items by a derived rank with higher ranks first, and any other kind
 * delegates to an external comparison.
 */
package app.billing

import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.ads.networks.gam_dynamic.b_2

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.z_2

import java.util.Collections

import com.google.common.collect.ComparisonChain

class MultiComparator (val kind: Int): Comparator<Any> {
    
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> {
                val infos1 = o1 as List<TrackSelector.RankedTrackInfo>
                val infos2 = o2 as List<TrackSelector.RankedTrackInfo>
                
                // Compares first by the rank of each list's best element under
                // SelectorComparator(0), then by list size (the longer list is greater), then by
                // each list's best element under TrackComparator(1); an empty list makes
                // Collections.max throw NoSuchElementException.
                ComparisonChain.start().compare(
                    TrackSelector.RankedTrackInfo.compareRanks(
                        Collections.max(infos1, SelectorComparator(0)),
                        Collections.max(infos2, SelectorComparator(0))
                    ), 0
                ).compare(infos1.size, infos2.size).compare(
                    Collections.max(infos1, TrackComparator(1)),
                    Collections.max(infos2, TrackComparator(1)), (TrackComparator(1))
                ).result()
            }
            
            1 -> {
                val internalAdapterAppNotes1 =
                    (o1 as n_2).h
                val internalAdapterAppNotes2 = (o2 as n_2).h
                val rank2 = z_2.a(internalAdapterAppNotes2)
                val rank1 = z_2.a(internalAdapterAppNotes1)
                // Arguments are reversed to sort descending: with rank1 = 5 and rank2 = 3 the
                // result is negative, so o1 comes first.
                rank2.compareTo(
                    rank1
                )
            }
            
            else -> {
                val item1 = o1 as InternalAd
                val item2 = o2 as InternalAd
                // Any kind other than 0 or 1 lands here, so both arguments must be InternalAd.
                b_2.e(item1, item2)
            }
        }
    }
}
