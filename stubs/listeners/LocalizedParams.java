// Stands in for an SDK error callback that merged lambdas implement (origin not named in the code).
package listeners;

public interface LocalizedParams {
    void onError(Exception error);
}
