/*
 * Runs one status query for a remote task per TaskQueryRunnable and routes the outcome to that
 * runnable's ResultCallback. An attempt fails at once with error 32 when startTime has reached
 * deadline. Otherwise it builds the query URL from the common parameters and the task id and sends
 * an asynchronous GET through the shared OkHttp client. A failure reported to the response
 * listener goes straight to onError, while a received body is handed to a ResultImageLoader on the
 * poller's executor. appContext and executor are read from the enclosing poller during the
 * attempt, so they must be set by then.
 */
package app.remoteimage;

import android.content.Context;
import android.net.Uri;

import base.BaseManager;

import app.callback.ResultCallback;

import config.RequestConfig;

import app.enhance.EnhanceError;

import app.net2.HttpClientHolder;
import app.net2.ResponseCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Headers;
import okhttp3.Request;

import org.json.JSONObject;

import app.network.RequestUrlHelper;

import app.network.ResponseListener;

/**
 * Polls the "task/query" endpoint for the status of a remote task. Each
 * attempt runs as a {@link TaskQueryRunnable}.
 */
public final class TaskStatusPoller extends BaseManager {

    /**
     * Being volatile, a reference assigned on one thread is visible to reads on others.
     */
    public static volatile TaskStatusPoller instance;

    public Context appContext;
    public long deadline;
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
            // The attempt gives up with error 32 once startTime has reached deadline; neither
            // field is changed here, so whoever schedules attempts must advance them.
            if (startTime >= deadline) {
                listener.onError(new EnhanceError(32, "query task status error"));
                return;
            }
            Context ctx = appContext;
            Uri.Builder ub = Uri.parse("https://api.imagetasks.example")
                    .buildUpon()
                    .appendEncodedPath("api/task/query");
            RequestUrlHelper.appendCommonParams(ub, ctx);
            // The task id follows a literal & as raw text and is not encoded by the Uri builder.
            String path = new StringBuilder(ub.build().toString()).append("&task_id=").append(taskId).toString();

            ResponseListener responseCb = new ResponseListener() {
                @Override
                public void onFailure(EnhanceError err) { listener.onError(err); }
                @Override
                public void onSuccess(JSONObject body) {
                    CallbackHolder holder = new CallbackHolder(TaskQueryRunnable.this);
                    TaskStatusPoller poller = getPoller();
                    Context pollerCtx = poller.appContext;
                    CallbackAdapter adapter = new CallbackAdapter(holder, 2);
                    ResultImageLoader loader = new ResultImageLoader(pollerCtx, taskId, body, adapter);
                    ExecutorService exec = poller.executor;
                    // With no executor set, the body is dropped and this attempt's listener
                    // receives nothing further.
                    if (exec != null) exec.submit(loader);
                }
            };

            HttpClientHolder client = HttpClientHolder.getInstance();
            int method = RequestConfig.method;

            StringBuilder finalPath = new StringBuilder(path);
            finalPath.append("?");
            Headers headers = new Headers.Builder().build();
            Request.Builder rb = new Request.Builder();
            // Appending "?" and then cutting the last character leaves url equal to path, for
            // example ending in "&task_id=7".
            String url = finalPath.substring(0, finalPath.length() - 1);
            rb.url(url);
            rb.method("GET", null);
            rb.headers(headers);
            Request req = rb.build();
            client.getClient().newCall(req)
                    .enqueue(new ResponseCallback(responseCb));
        }

        /**
         * Gives the anonymous listener the enclosing poller, whose executor and context it needs;
         * inside the listener, plain this would be the listener itself.
         */
        final TaskStatusPoller getPoller() {
            return TaskStatusPoller.this;
        }
    }

}
