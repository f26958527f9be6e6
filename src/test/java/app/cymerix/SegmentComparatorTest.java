package app.cymerix;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class SegmentComparatorTest {
    private static CymeRix segment(String name, double ecpmThreshold) {
        // Only the name and threshold are set.
        return new CymeRix(name, ecpmThreshold, null, null, null, null, null, false);
    }

    @Test
    public void kindZeroPutsTheHighestThresholdFirst() {
        ArrayList<CymeRix> segments = new ArrayList<>();
        segments.add(segment("low", 0.5));
        segments.add(segment("high", 8.0));
        segments.add(segment("mid", 2.25));

        // Kind 0 sorts by threshold, highest first: 8.0, 2.25, 0.5.
        segments.sort(new SegmentComparator(0));

        assertEquals("high", segments.get(0).name);
        assertEquals("mid", segments.get(1).name);
        assertEquals("low", segments.get(2).name);
    }
}
