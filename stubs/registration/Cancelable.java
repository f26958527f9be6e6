// Stands in for Firebase Installations' registration job: with no server, registering and refreshing fail.
package registration;

import installation.InstallationEntry;
import installation.InstallationStore;

public class Cancelable {
    public static final Object lock = new Object();
    public final core.AppInstance app;
    public final InstallationStore store = new InstallationStore();
    public final TokenChecker tokenChecker = new TokenChecker();
    public String installationId;
    public Exception error;

    public Cancelable(core.AppInstance app) {
        this.app = app;
    }

    public InstallationEntry register(InstallationEntry entry) throws RegistrationException {
        throw new RegistrationException();
    }

    public InstallationEntry refreshToken(InstallationEntry entry) throws RegistrationException {
        throw new RegistrationException();
    }

    public void saveEntry(InstallationEntry entry) {
        store.entry = entry;
    }

    public void updateId(String installationId) {
        this.installationId = installationId;
    }

    public void notifyError(Exception error) {
        this.error = error;
    }

    public void notifyEntryChanged(InstallationEntry previous, InstallationEntry current) {}

    public void notifyStateReached(InstallationEntry entry) {}

    public static class TokenChecker {
        public boolean needsRefresh(InstallationEntry entry) {
            // Always false, unlike Firebase Installations, which reports a token near expiry.
            return false;
        }
    }
}
