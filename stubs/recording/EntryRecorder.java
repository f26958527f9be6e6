// Stands in for an SDK internal a merged lambda records a pair into (origin not named in the code).
package recording;

public class EntryRecorder {
    public final java.util.List<Object[]> entries = new java.util.ArrayList<>();
    public void record(Object primary, Object secondary) { entries.add(new Object[] {primary, secondary}); }
}
