// Stand-in for Media3's DecoderOutputBuffer: presentation time, buffer flags, and release back to its decoder.
package decoder;

public abstract class OutputBuffer {
    public long timeUs;
    public int flags;

    public abstract void release();
}
