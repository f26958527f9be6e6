// Stands in for BidMachine's repackaged media3 subtitle output buffer: flags, time and decoded content.
package decoding;

public abstract class TimedOutputBuffer {
    public int flags;
    public long timeUs;
    public Object content;
    public long subsampleOffsetUs;

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public void setContent(long timeUs, Object content, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.content = content;
        // Long.MAX_VALUE means no offset: the sample time is used as is.
        this.subsampleOffsetUs = subsampleOffsetUs == Long.MAX_VALUE ? timeUs : subsampleOffsetUs;
    }

    public void clear() {
        flags = 0;
        content = null;
    }

    public abstract void release();
}
