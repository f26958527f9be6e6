/*
 * Stateless injection source that returns SessionManager.getInstance after passing it through
 * Checks.requireProvided, on every get call.
 */
package perf.provider;

import com.google.firebase.perf.session.SessionManager;

import inject.Checks;
import inject.InstanceSource;

public final class SessionManagerProvider implements InstanceSource {
    @Override
    public final Object get() {
        SessionManager sessionManager = SessionManager.getInstance();
        Checks.requireProvided(sessionManager);
        return sessionManager;
    }
}
