/*
 * Provides a WebView subclass plus two clients that replace the WebView's built-in JavaScript
 * dialogs, permission prompts and HTTP-auth prompt with app dialogs. ChromeClient and
 * HttpAuthClient hold the hosting activity weakly, and their callbacks check that it still exists
 * and, for a ThinkActivity, is not destroyed before building a dialog. The dialog buttons get
 * listeners that hold the WebView's JsResult, callback, PermissionRequest or HttpAuthHandler, so
 * the page's answer comes from the button click. Without a live activity, the JavaScript and auth
 * callbacks cancel the pending result at once so the page is not left waiting. For a live
 * ThinkActivity, geolocation and camera requests are denied without a dialog when
 * AndroidUtils.hasRequestedPermission fails.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.service.AndroidUtils;

import com.welvelix.common.activity.ThinkActivity;
import com.welvelix.common.ui.activity.MarketUrlRedirectActivity;

import java.lang.ref.WeakReference;

import app.analytics2.Logger2;

public class ThinkWebView extends WebView {
    public static final Logger2 log = new Logger2("ThWebView");

    public ThinkWebView(Context context) {
        super(context);
    }

    /**
     * Stops loading and detaches from the parent before super.destroy(), so the WebView is out of
     * the view hierarchy and no load is running when it is torn down; child views are removed
     * first as well.
     */
    @Override
    public final void destroy() {
        stopLoading();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        removeAllViews();
        super.destroy();
    }

    /**
     * The activity is held through a WeakReference so that a client kept alive by the WebView does
     * not keep a finished activity alive.
     */
    public static final class ChromeClient extends WebChromeClient {
        public final WeakReference<FragmentActivity> activityRef;
        /**
         * Geolocation dialog currently tracked; replaced by each new prompt and cleared by
         * onGeolocationPermissionsHidePrompt.
         */
        public AlertDialog promptDialog;
        public PermissionRequest pendingRequest;
        public GeolocationPermissions.Callback geoCallback;

        public ChromeClient(MarketUrlRedirectActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Returns true on every path so the WebView shows no alert of its own; the JsResult is
         * then finished either by JsDialogOkListener on the button press or by result.cancel()
         * when no usable activity exists.
         */
        @Override
        public final boolean onJsAlert(android.webkit.WebView view, String url, String message, final android.webkit.JsResult result) {
            FragmentActivity activity = this.activityRef.get();
            if (activity != null) {
                // An activity that is not a ThinkActivity passes without a destroyed check; a
                // ThinkActivity with activityDestroyed set falls through to the cancel.
                if (!(activity instanceof ThinkActivity) || !((ThinkActivity) activity).activityDestroyed) {
                    dialogs.ThinkDialog.AlertDialogBuilder builder = new dialogs.ThinkDialog.AlertDialogBuilder(activity);
                    builder.title = activity.getString(2131951665);
                    builder.message = message;
                    builder.setPositiveButton(2131952522, new JsDialogOkListener(result));
                    Dialog dialog = builder.create();
                    dialog.setOwnerActivity(activity);
                    dialog.show();
                    return true;
                }
            }
            // No dialog can be shown here, so the result is cancelled to release the page's
            // waiting script.
            result.cancel();
            return true;
        }

        /**
         * Same guard and cancel fallback as onJsAlert, but the dialog hides its title and has only
         * a positive button, handled by JsAlertOkListener.
         */
        @Override
        public final boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, final android.webkit.JsResult result) {
            FragmentActivity activity = this.activityRef.get();
            if (activity != null) {
                if (!(activity instanceof ThinkActivity) || !((ThinkActivity) activity).activityDestroyed) {
                    dialogs.ThinkDialog.AlertDialogBuilder builder = new dialogs.ThinkDialog.AlertDialogBuilder(activity);
                    builder.titleVisibility = View.GONE;
                    builder.message = message;
                    builder.setPositiveButton(2131952522, new JsAlertOkListener(result));
                    Dialog dialog = builder.create();
                    dialog.setOwnerActivity(activity);
                    dialog.show();
                    return true;
                }
            }
            result.cancel();
            return true;
        }

        /**
         * Adds a negative button so both outcomes reach the page: JsConfirmOkListener on the
         * positive button and JsDialogCancelListener on the negative, both holding the same
         * JsResult.
         */
        @Override
        public final boolean onJsConfirm(android.webkit.WebView view, String url, String message, final android.webkit.JsResult result) {
            FragmentActivity activity = this.activityRef.get();
            if (activity != null) {
                if (!(activity instanceof ThinkActivity) || !((ThinkActivity) activity).activityDestroyed) {
                    dialogs.ThinkDialog.AlertDialogBuilder builder = new dialogs.ThinkDialog.AlertDialogBuilder(activity);
                    builder.title = activity.getString(2131951882);
                    builder.message = message;
                    builder.setPositiveButton(2131952522, new JsConfirmOkListener(result));
                    JsDialogCancelListener cancelListener = new JsDialogCancelListener(result);
                    builder.negativeButtonText = activity.getString(2131951833);
                    builder.negativeButtonListener = cancelListener;
                    Dialog dialog = builder.create();
                    dialog.setOwnerActivity(activity);
                    dialog.show();
                    return true;
                }
            }
            result.cancel();
            return true;
        }

        /**
         * Shows an input dialog prefilled with defaultValue; JsPromptOkListener receives the
         * EditText itself, not its text, so it can read what the user typed when the button is
         * pressed.
         */
        @Override
        public final boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, final android.webkit.JsPromptResult result) {
            String dialogMessage;
            FragmentActivity activity = this.activityRef.get();
            if (activity != null) {
                if (!(activity instanceof ThinkActivity) || !((ThinkActivity) activity).activityDestroyed) {
                    View promptView = View.inflate(activity, 2131558662, null);
                    final EditText editText = (EditText) promptView.findViewById(2131362172);
                    editText.setText(defaultValue);
                    dialogs.ThinkDialog.AlertDialogBuilder builder = new dialogs.ThinkDialog.AlertDialogBuilder(activity);
                    // An empty or null message, or the text "null" in any case, takes the fallback
                    // string resource as the title; for example "NULL" or "" use the fallback,
                    // while "Your name?" is used as is.
                    if (TextUtils.isEmpty(message) || message.equalsIgnoreCase("null")) {
                        dialogMessage = activity.getString(2131952619);
                    } else {
                        dialogMessage = message;
                    }
                    builder.title = dialogMessage;
                    builder.customView = promptView;
                    builder.setPositiveButton(2131952522, new JsPromptOkListener(result, editText));
                    JsPromptCancelListener cancelListener = new JsPromptCancelListener(result);
                    builder.negativeButtonText = activity.getString(2131951833);
                    builder.negativeButtonListener = cancelListener;
                    Dialog dialog = builder.create();
                    dialog.setOwnerActivity(activity);
                    dialog.show();
                    return true;
                }
            }
            result.cancel();
            return true;
        }

        /**
         * Only a live ThinkActivity gets a response: for a null, non-ThinkActivity or destroyed
         * activity the method returns without invoking the callback.
         */
        @Override
        public final void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) {
            log.debug("==> onGeolocationPermissionsShowPrompt");
            FragmentActivity activity = this.activityRef.get();
            if (activity instanceof ThinkActivity) {
                ThinkActivity ta = (ThinkActivity) activity;
                if (!ta.activityDestroyed) {
                    // When the app requests neither coarse nor fine location, the user is not
                    // asked and the origin is denied below.
                    if (AndroidUtils.hasRequestedPermission(ta, "android.permission.ACCESS_COARSE_LOCATION") || AndroidUtils.hasRequestedPermission(ta, "android.permission.ACCESS_FINE_LOCATION")) {
                        // A still-visible earlier prompt is dismissed so only the newest one is on
                        // screen and in promptDialog.
                        if (this.promptDialog != null && this.promptDialog.isShowing()) {
                            this.promptDialog.dismiss();
                        }
                        dialogs.ThinkDialog.AlertDialogBuilder builder = new dialogs.ThinkDialog.AlertDialogBuilder(activity);
                        builder.title = activity.getString(2131952941);
                        builder.message = activity.getString(2131952938);
                        builder.setPositiveButton(2131951648, new GeolocationPermissionListener(this, ta, callback, (ThinkActivity) activity, origin));
                        GeolocationDenyListener denyListener = new GeolocationDenyListener(origin, callback);
                        builder.negativeButtonText = activity.getString(2131951906);
                        builder.negativeButtonListener = denyListener;
                        this.promptDialog = builder.create();
                        // Not cancelable, so back presses and outside touches cannot close it; it
                        // goes away through its buttons or a dismiss call.
                        this.promptDialog.setCancelable(false);
                        this.promptDialog.setOwnerActivity(activity);
                        this.promptDialog.show();
                        return;
                    }
                    log.debug("Location permission is not declared in manifest, deny directly");
                    // Denies the origin with retain set to false, so the decision is not
                    // remembered and the page can ask again.
                    callback.invoke(origin, false, false);
                }
            }
        }

        /**
         * Called by the WebView when a pending geolocation prompt should go away; the field is
         * cleared only if the dialog was still showing.
         */
        @Override
        public final void onGeolocationPermissionsHidePrompt() {
            if (this.promptDialog != null && this.promptDialog.isShowing()) {
                this.promptDialog.dismiss();
                this.promptDialog = null;
            }
        }

        /**
         * Only video capture gets a custom answer, and the first VIDEO_CAPTURE resource found
         * decides the whole request: resources {AUDIO_CAPTURE, VIDEO_CAPTURE} take the camera
         * path, while {AUDIO_CAPTURE} alone reaches the base WebChromeClient call at the end.
         */
        @Override
        public final void onPermissionRequest(PermissionRequest request) {
            log.debug("==> onPermissionRequest");
            for (String res : request.getResources()) {
                if ("android.webkit.resource.VIDEO_CAPTURE".equals(res)) {
                    log.debug("Requesting camera permission");
                    FragmentActivity activity = this.activityRef.get();
                    if (activity instanceof ThinkActivity) {
                        ThinkActivity ta = (ThinkActivity) activity;
                        if (!ta.activityDestroyed) {
                            // The user is asked only when CAMERA passes hasRequestedPermission;
                            // otherwise the request is denied without a dialog.
                            if (AndroidUtils.hasRequestedPermission(ta, "android.permission.CAMERA")) {
                                dialogs.ThinkDialog.AlertDialogBuilder builder = new dialogs.ThinkDialog.AlertDialogBuilder(activity);
                                builder.title = activity.getString(2131952940);
                                builder.message = activity.getString(2131952937);
                                builder.setPositiveButton(2131952242, new CameraPermissionClickListener(this, ta, request, (ThinkActivity) activity));
                                PermissionDenyListener denyListener = new PermissionDenyListener(request);
                                builder.negativeButtonText = activity.getString(2131951906);
                                builder.negativeButtonListener = denyListener;
                                Dialog dialog = builder.create();
                                dialog.setCancelable(false);
                                dialog.setOwnerActivity(activity);
                                dialog.show();
                                return;
                            }
                            log.debug("Camera permission is not declared in manifest, deny directly");
                            request.deny();
                            return;
                        }
                    }
                    // No live ThinkActivity, so handling is left to the base WebChromeClient.
                    super.onPermissionRequest(request);
                    return;
                }
            }
            super.onPermissionRequest(request);
        }

        /**
         * Only logs; a camera dialog already shown for the request stays open.
         */
        @Override
        public final void onPermissionRequestCanceled(PermissionRequest request) {
            log.debug("==> onPermissionRequestCanceled");
        }
    }

    /**
     * WebViewClient that answers HTTP authentication challenges with a username and password
     * dialog, holding the activity weakly like ChromeClient.
     */
    public static final class HttpAuthClient extends WebViewClient {
        public final WeakReference<FragmentActivity> activityRef;

        public HttpAuthClient(MarketUrlRedirectActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * The handler is answered through the dialog buttons, AuthProceedListener with the typed
         * credentials or AuthCancelListener to cancel, or is cancelled at once when no live
         * activity exists.
         */
        @Override
        public final void onReceivedHttpAuthRequest(android.webkit.WebView view, final HttpAuthHandler handler, String host, String realm) {
            FragmentActivity activity = this.activityRef.get();
            if (activity != null) {
                if (!(activity instanceof ThinkActivity) || !((ThinkActivity) activity).activityDestroyed) {
                    View authView = View.inflate(activity, 2131558659, null);
                    TextView hostView = (TextView) authView.findViewById(2131363183);
                    // The host text is set only for a non-empty host; for a null or empty host the
                    // view's visibility is switched instead.
                    if (!TextUtils.isEmpty(host)) {
                        hostView.setText(host);
                    } else {
                        hostView.setVisibility(8);
                    }
                    // The EditText views are passed rather than their text, so the credentials are
                    // read when the button is pressed.
                    final EditText userInput = (EditText) authView.findViewById(2131362171);
                    final EditText passwordInput = (EditText) authView.findViewById(2131362170);
                    dialogs.ThinkDialog.AlertDialogBuilder builder = new dialogs.ThinkDialog.AlertDialogBuilder(activity);
                    builder.title = activity.getString(2131952754);
                    builder.customView = authView;
                    builder.setPositiveButton(2131952754, new AuthProceedListener(handler, userInput, passwordInput));
                    AuthCancelListener cancelListener = new AuthCancelListener(handler);
                    builder.negativeButtonText = activity.getString(2131951833);
                    builder.negativeButtonListener = cancelListener;
                    Dialog dialog = builder.create();
                    dialog.setOwnerActivity(activity);
                    dialog.show();
                    return;
                }
            }
            handler.cancel();
        }
    }
}
