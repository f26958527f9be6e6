// Stands in for Firebase Installations' stored entry.
package installation;

public class InstallationEntry {
    public final String installationId;
    public final InstallationStore.Status status;

    public InstallationEntry(String installationId, InstallationStore.Status status) {
        this.installationId = installationId;
        this.status = status;
    }

    public InstallationStore.Status getStatus() {
        return status;
    }
}
