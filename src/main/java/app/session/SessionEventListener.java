package app.session;

import app.enhance.EnhanceError;

/**
 * Receives session events, each carried as an EnhanceError value.
 */
public interface SessionEventListener {
    void onSessionEvent(EnhanceError event);
}
