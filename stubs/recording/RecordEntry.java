// Stands in for the pair an SDK internal records (origin not named in the code).
package recording;

public class RecordEntry {
    public Object primary;
    public Object secondary;
}
