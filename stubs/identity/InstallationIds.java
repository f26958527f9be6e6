// Stand-in for FirebaseInstallationsApi as Firebase Performance receives it.
package identity;

public interface InstallationIds {
}
