// Stand-in for Media3's Decoder interface (input buffer, output buffer, exception types).
package decoder;

public interface Decoder<I, O, E extends DecoderException> {
}
