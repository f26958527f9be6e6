// Stands in for Firebase Installations' entry store: it keeps the entry in memory.
package installation;

public class InstallationStore {
    public enum Status { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

    public InstallationEntry entry = new InstallationEntry(null, Status.NOT_GENERATED);

    public InstallationEntry readEntry() {
        return entry;
    }
}
