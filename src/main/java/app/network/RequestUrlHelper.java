package app.network;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

public final class RequestUrlHelper {

    /**
     * Adds the app's package, version and language to a service URL. When the system property
     * "enhance.server.url" is set (for runs and tests against the local replacement server), the
     * scheme and host are taken from it instead of the service's own address.
     */
    public static void appendCommonParams(Uri.Builder builder, Context context) {
        String server = System.getProperty("enhance.server.url");
        // An empty property counts as unset.
        if (server != null && !server.isEmpty()) {
            Uri serverUri = Uri.parse(server);
            // Only the scheme and authority (host and port) change. The builder's path and query
            // stay.
            builder.scheme(serverUri.getScheme()).encodedAuthority(serverUri.getEncodedAuthority());
        }
        long versionCode = 0;
        try {
            // Any exception, such as NameNotFoundException, leaves version_code at 0.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception ignored) {
        }
        // appendQueryParameter encodes values and adds rather than replaces, so a second call
        // duplicates these parameters.
        builder.appendQueryParameter("package", context.getPackageName())
                .appendQueryParameter("version_code", String.valueOf(versionCode))
                .appendQueryParameter("language", Locale.getDefault().getLanguage());
    }
}
