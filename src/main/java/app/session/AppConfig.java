/*
 * Groups a session manager, an enhance-result callback, the Application and a token string as
 * immutable references, set once by the constructor and exposed as public final fields.
 */
package app.session;

import android.app.Application;

import media.utils.EnhancePhotoJob.EnhanceResultCallback;

public final class AppConfig {

    public final SessionManager2 sessionManager;
    public final EnhanceResultCallback listener;
    public final Application application;
    public final String token;

    public AppConfig(SessionManager2 sessionManager, EnhanceResultCallback listener, Application application, String token) {
        this.sessionManager = sessionManager;
        this.listener = listener;
        this.application = application;
        this.token = token;
    }

}
