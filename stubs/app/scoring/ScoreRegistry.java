// Stands in for media3's codec scoring (R8-renamed, as app.scoring.ScoreRegistry): a scorer and the failure it may raise.
package app.scoring;

public final class ScoreRegistry {
    public interface Scorer {
        int getScore(Object value);
    }

    public static class ScoreException extends RuntimeException {
    }
}
