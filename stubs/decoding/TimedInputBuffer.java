// Stands in for BidMachine's repackaged media3 subtitle input buffer: flags and a sample time.
package decoding;

public class TimedInputBuffer {
    public int flags;
    public long timeUs;

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
    }
}
