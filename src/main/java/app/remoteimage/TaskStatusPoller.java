package app.remoteimage;

import ads.CallbackAdapter;
import ads.ConsentFormHelper;

import android.content.Context;
import android.net.Uri;

import base.BaseManager;

import callback.ResultCallback;

import config.RequestConfig;

import error.EnhanceError;

import http.HttpClientProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import oc.A_2;
import oc.u_2;

import org.json.JSONObject;

import request.RequestUrlHelper;

import response.ResponseListener;

import text.StringBuilderHelper;

import transport.ResponseCallbackWrapper;

/**
 * Polls the "task/query" endpoint for the status of a remote task. Each
 * attempt runs as a {@link TaskQueryRunnable}.
 */
public final class TaskStatusPoller extends BaseManager {

    /**
     * Volatile so a write from one thread is seen by threads reading the shared instance.
     */
    public static volatile TaskStatusPoller sInstance;

    public Context context;
    public long maxWaitTime;
    public long startTime;

    public ScheduledExecutorService scheduler;
    public ExecutorService executor;


    /**
     * Performs one poll attempt against the task query endpoint and, on a
     * response, dispatches a {@link ResultImageLoader} to load the result
     * image.
     */
    public final class TaskQueryRunnable implements Runnable {

        public final String taskId;
        public final ResultCallback listener;

        public TaskQueryRunnable(String id, ResultCallback l) {
            taskId = id;
            listener = l;
        }

        @Override
        public void run() {
            // The attempt gives up with error 32 once startTime has reached maxWaitTime; neither
            // field is changed here, so whoever schedules attempts must advance them.
            if (startTime >= maxWaitTime) {
                listener.onError(new EnhanceError(32, "query task status error"));
                return;
            }
            Context ctx = context;
            Uri.Builder ub = Uri.parse("https://api.imagetasks.example")
                    .buildUpon()
                    .appendEncodedPath("api/task/query");
            RequestUrlHelper.appendCommonParams(ub, ctx);
            // The task id is appended unencoded after the common query parameters, so it must
            // already be URL safe.
            String path = StringBuilderHelper.concat(ub.build().toString(), "&task_id=").append(taskId).toString();

            ResponseListener responseCb = new ResponseListener() {
                @Override
                public void onError(EnhanceError err) { listener.onError(err); }
                @Override
                public void onSuccess(JSONObject body) {
                    // Wraps this listener so ResultImageLoader can report its result back to the
                    // same callback.
                    CallbackHolder holder = new CallbackHolder(this);
                    TaskStatusPoller poller = getPoller();
                    Context pollerCtx = poller.context;
                    CallbackAdapter adapter = new CallbackAdapter(holder, 2);
                    ResultImageLoader loader = new ResultImageLoader(pollerCtx, taskId, body, adapter);
                    ExecutorService exec = poller.executor;
                    // With no executor the result is never loaded and the listener never hears
                    // back.
                    if (exec != null) exec.submit(loader);
                }
            };

            HttpClientProvider client = HttpClientProvider.getInstance();
            int method = RequestConfig.method;

            // A "?" is added and then cut off again, so url ends up equal to path.
            StringBuilder finalPath = new StringBuilder(path);
            finalPath.append("?");
            u_2 headers = new u_2.a_2().d();
            A_2.a_2 rb = new A_2.a_2();
            String url = finalPath.substring(0, finalPath.length() - 1);
            rb.h(url);
            // GET requests take no body, hence the null.
            rb.f("GET", null);
            rb.e(headers);
            A_2 req = rb.b();
            ConsentFormHelper helper = new ConsentFormHelper(responseCb);
            client.httpClient.a(req)
                    .e(new ResponseCallbackWrapper(helper));
        }

        final TaskStatusPoller getPoller() {
            return TaskStatusPoller.this;
        }
    }

}
