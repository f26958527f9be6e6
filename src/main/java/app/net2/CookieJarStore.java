package app.net2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks host names with the platform's default host name verifier.
 */
public final class CookieJarStore implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Looks up the default on each call, so a later setDefaultHostnameVerifier takes effect
        // here.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
