// Stand-in for Media3's DecoderInputBuffer.
package decoder;

public class InputBuffer {
    public final int bufferReplacementMode;

    public InputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
