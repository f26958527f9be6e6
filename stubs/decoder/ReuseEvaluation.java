// Stands in for Media3's DecoderReuseEvaluation (R8-renamed, as decoder.ReuseEvaluation).
package decoder;

public class ReuseEvaluation {
}
