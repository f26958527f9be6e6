/*
 * Adapts one stored object to many unrelated callback interfaces, so that one small instance can
 * be passed wherever a listener, factory, lazy value or task is expected. Each instance holds a
 * type code and a target fixed at construction, and every interface method casts the target to the
 * class that callback needs. Several methods switch on the type code to pick their branch, so the
 * code given to the constructor must match the callback the instance is used as; a mismatch fails
 * with a ClassCastException. sendRequest posts a gzipped JSON log request to the backend's URL and
 * turns each outcome into a backend response.
 */
package app.runnables;

import ads.mediation.AdRetryHelper;

import app.ads2.RewardedInterstitialLoadCallback;

import app.adapter.MultiTypeCallback;

import player.PlaybackStateListener;

import player.PlaybackState;

import app.service.ForegroundServiceStarter;

import app.messaging.MessageListener;


import kotlin.jvm.functions.Function0;

import sync.SyncGuard;

import topics.Subscription;

import transport.TransportBackend;

import sources.EventSource;

import process.ProcessState;

import events.AdProcessEvent;

import encoding.EncodingConfig;

import encoding.JsonWriter;

import requests.LogRequest;

import requests.ResponseParser;

import logging.Logger;

import errors.EncodingException;

import tasks.TaskAction;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.k6_2;
import com.ironsource.m6_2;
import com.ironsource.u5_2;
import com.ironsource.ue;
import com.ironsource.ye;

import file.recovery.feature.navigation.NavigationActivity;
import file.recovery.feature.notification.ToolbarService;
import file.recovery.feature.scan.activity.RecentFileActivity;
import file.recovery.feature.scan.activity.RecentFileActivity.ReloadAfterAdWatched;
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity;

import io.bidmachine.BuildInfo;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.I_2;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.w_2;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;
import io.bidmachine.z_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The switch statements share one numbering of type codes, and each default branch takes every
 * code not listed, so an unexpected code falls into the default cast rather than being rejected.
 */
public final class LoadFailureRunnable implements ComponentFactory, AdRetryHelper.RetryCallback, ActivityResultCallback, SyncGuard.CriticalSection, MessageListener.Callback, ye, m6_2, LazyValue, Executable, ListenerSet.Event, io.bidmachine.util.Executable, OnSuccessListener {
    /**
     * Selects the branch in the switching methods, for example 3 or 18 in onActivityResult and 9
     * or 10 in get.
     */
    public final int type;
    /**
     * Holds the object each callback acts on; its runtime class must match what the chosen branch
     * casts it to.
     */
    public final Object target;

    /**
     * Fixes the type code to 6, so that invoke treats the stored process state as the value to
     * pass to each event.
     */
    public LoadFailureRunnable(AdProcessEvent.Callback cb, ProcessState state) {
        this.type = 6;
        this.target = state;
    }

    /**
     * Casts the target and forwards it, together with the flag, to a static helper, returning that
     * helper's result unchanged.
     */
    @Override
    public k6_2 a(boolean value) {
        return u5_2.b((u5_2) this.target, value);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.type) {
            // A true Boolean result starts ToolbarService in the foreground through the
            // application's starter, and a false result does nothing.
            case 3:
                Boolean bool = (Boolean) obj;
                int defaultValue = NavigationActivity.DEFAULT_VALUE;
                if (bool.booleanValue()) {
                    NavigationActivity navigationActivity = (NavigationActivity) this.target;
                    ForegroundServiceStarter.getInstance(navigationActivity.getApplication()).getClass();
                    ForegroundServiceStarter.getInstance(navigationActivity.getApplication()).getClass();
                    Intent intent = new Intent(navigationActivity.getApplication(), (Class<?>) ToolbarService.class);
                    ForegroundServiceStarter.getInstance(navigationActivity.getApplication()).startForeground(intent, false, new MultiTypeCallback(navigationActivity, 1));
                    return;
                }
                return;
            // A result code of -1 is Activity.RESULT_OK; only then is ReloadAfterAdWatched
            // launched on the activity's lifecycle scope, running once the activity is at least
            // created.
            case 18:
                ActivityResult activityResult = (ActivityResult) obj;
                int flag = RecentFileActivity.unusedFlag;
                if (activityResult.getResultCode() == -1) {
                    RecentFileActivity recentFileActivity = (RecentFileActivity) this.target;
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(recentFileActivity).launchWhenCreated(new ReloadAfterAdWatched(recentFileActivity, null));
                    return;
                }
                return;
            // Every other code runs the activity's pending job whatever the result code was; a
            // null job means nothing happens.
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                Function0<?> producer = ((BaseScanGroupByFolderActivity) this.target).getPendingJob();
                if (producer != null) {
                    producer.invoke();
                    return;
                }
                return;
        }
    }

    /**
     * Runs the target task once per call and returns its result.
     */
    @Override
    public Object execute() {
        return ((TaskAction) this.target).run();
    }

    /**
     * Asks the target callback's provider to request a fresh ad.
     */
    @Override
    public void onRetry() {
        ((RewardedInterstitialLoadCallback) this.target).provider.requestAd();
    }

    /**
     * Passes this instance and the argument to a static helper and returns its boolean result.
     */
    @Override // io.bidmachine.util.Executable
    public boolean executeSafely(Object obj) {
        return io.bidmachine.util.a_2.a(this, obj);
    }

    /**
     * Ignores the context and returns the same stored target each time, so the factory yields one
     * fixed instance.
     */
    @Override // app.runnables.ComponentFactory
    public Object create(ComponentContext componentContext) {
        return this.target;
    }

    /**
     * Type 9 and type 10 each pass the target to their own helper; every other code treats the
     * target as a Context.
     */
    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        switch (this.type) {
            case 9:
                return io.bidmachine.e_2.d_2.k((io.bidmachine.e_2) this.target);
            case 10:
                return z_2.b((BMError) this.target);
            default:
                return BuildInfo.a((Context) this.target);
        }
    }

    /**
     * Called once for each registered listener, with that listener as the argument and the stored
     * target as the shared payload.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            // Reports the stored playback state to the listener.
            case 5:
                ((PlaybackStateListener.Listener) obj).onStateChanged((PlaybackState) this.target);
                return;
            // Lets the event process the shared state, which the constructor taking a process
            // state set up with code 6.
            case 6:
                AdProcessEvent event = (AdProcessEvent) obj;
                ProcessState state = (ProcessState) this.target;
                event.process(state);
                int code = state.code;
                return;
            case 13:
                // Types 13 to 15 and the default hand the stored value and the listener to static
                // helpers.
                SimpleBasePlayer.p((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
                return;
            case 14:
                w_2.n((I_2) this.target, (Player.Listener) obj);
                return;
            case 15:
                w_2.m((AudioAttributes) this.target, (Player.Listener) obj);
                return;
            default:
                DefaultAnalyticsCollector.K((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public void execute(Object obj) {
        switch (this.type) {
            // Sets the device builder's carrier to the string passed in.
            case 12:
                ((com.explorestack.protobuf.adcom.Context.Device.Builder) this.target).setCarrier((String) obj);
                return;
            default:
                ((io.bidmachine.rendering.internal.controller.b_2) this.target).i((io.bidmachine.rendering.internal.controller.e_2) obj);
                return;
        }
    }

    /**
     * Returns a response with a redirect URL on 301, 302 or 307, the server's wait time on 200,
     * and only the status code otherwise; failures to connect map to 500 and failures to write the
     * body map to 400.
     */
    public TransportBackend.BackendResponse sendRequest(TransportBackend.BackendRequest backendRequest) throws IOException {
        TransportBackend.BackendResponse response;
        TransportBackend transportBackend = (TransportBackend) this.target;
        transportBackend.getClass();
        String tag = Logger.tag("CctTransportBackend");
        // Level 4 is Log.INFO, so the target URL is logged only when info logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", backendRequest.url));
        }
        URL url = backendRequest.url;
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connecting may take at most 30000 ms (30 s), while the read timeout comes from the
        // backend's setting.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(transportBackend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed, so a redirect status comes back to the caller with its
        // Location URL for the caller to decide on.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // The body is gzip-compressed JSON, and gzip is also accepted for the reply, which is why
        // the reply's Content-Encoding is checked below.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = backendRequest.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // These nested blocks close the gzip stream and then the connection stream in reverse
        // order of opening; a failure while closing is attached as suppressed so the first error
        // is the one thrown.
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    EventSource source = transportBackend.source;
                    LogRequest logRequest = backendRequest.body;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    EncodingConfig encodingConfig = (EncodingConfig) source.config;
                    // Serializes the log request with the encoders and the null-skipping setting
                    // from the backend's encoding config.
                    JsonWriter jsonWriter = new JsonWriter(bufferedWriter, encodingConfig.objectEncoders, encodingConfig.valueEncoders, encodingConfig.fallbackEncoder, encodingConfig.ignoreNullValues);
                    jsonWriter.write(logRequest);
                    jsonWriter.finish();
                    // Flushes the buffered writer into the gzip stream; closing that stream
                    // afterwards writes the gzip trailer.
                    jsonWriter.out.flush();
                } catch (Throwable error) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                // Reached only when writing succeeded; closing here finishes the compressed body
                // before the response is read.
                gZIPOutputStream.close();
            } catch (Throwable error) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportBackend.BackendResponse(400, null, 0L);
        }
        // Reading the status sits outside the try, so an IOException from here on propagates to
        // the caller as declared.
        int responseCode = connection.getResponseCode();
        Integer statusCode = Integer.valueOf(responseCode);
        String tag2 = Logger.tag("CctTransportBackend");
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", statusCode));
        }
        // Logs the response headers at debug level to help trace how the body is decoded.
        Logger.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logger.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // A redirect returns the Location header as the new URL, with a wait time of 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = connection.getHeaderField("Location");
            return new TransportBackend.BackendResponse(responseCode, new URL(headerField), 0L);
        } else if (responseCode != 200) {
            return new TransportBackend.BackendResponse(responseCode, null, 0L);
        } else {
            InputStream inputStream = connection.getInputStream();
            try {
                InputStream responseStream;
                // The body is unzipped only when Content-Encoding is exactly "gzip"; any other
                // value is read as plain text.
                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                } else {
                    responseStream = inputStream;
                }
                try {
                    // Parses the reply body and keeps only its waitMillis, with no redirect URL.
                    response = new TransportBackend.BackendResponse(responseCode, null, ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis);
                } catch (Throwable error) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                    }
                    throw error;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (Throwable error) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }
        // Assigned only by the 200 branch, since the other branches return earlier.
        return response;
    }

    /**
     * Casts the target and forwards it, together with the event, to a static helper.
     */
    @Override
    public void a(ue event) {
        com.ironsource.sdk.controller.v_2.j((com.ironsource.sdk.controller.v_2) this.target, event);
    }

    /**
     * General constructor: the caller picks the type code, and the target must match the class
     * that code's branch casts to.
     */
    public LoadFailureRunnable(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Completes the subscription only when the boolean check on the target's g field returns true;
     * otherwise it stays incomplete.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        Subscription subscription = (Subscription) obj;
        if (((FirebaseMessaging) this.target).g.b()) {
            subscription.complete();
        }
    }
}
