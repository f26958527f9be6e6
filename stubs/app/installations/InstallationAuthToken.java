// Stands in for Firebase Installations' auth token result.
package app.installations;

public class InstallationAuthToken {
    public String getToken() {
        // This stub always gives null; Firebase Installations' token result holds a non-null
        // token.
        return null;
    }
}
