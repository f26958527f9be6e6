/*
 * Handles the reply to an enhance submission. On success with a data object, the returned task id
 * goes to the shared TaskStatusPoller, which first queries it three seconds later. On failure, the
 * error goes straight to the session callback. When built from a Context, the class instead holds
 * a lazily made volley cache directory.
 */
package app.enhance;

import android.content.Context;
import android.util.Log;

import app.callback.ResultCallback;
import app.network.ResponseListener;
import app.remoteimage.TaskStatusPoller;
import app.session.SessionEventListener;

import com.welvelix.photoai.toolsBar.EditBarType;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class EnhanceResponseListener implements ResponseListener {

    public final Object owner;
    /**
     * The first constructor stores a SessionEventListener here, and the Context constructor later
     * stores a File. onFailure and onSuccess therefore need the request-center constructor and
     * getVolleyCacheDir needs the Context one; any other pairing throws ClassCastException.
     */
    public Object callback;

    public EnhanceResponseListener(EnhanceRequestCenter requestCenter, SessionEventListener sessionEventListener) {
        this.owner = requestCenter;
        this.callback = sessionEventListener;
    }

    public EnhanceResponseListener(Context context) {
        this.owner = context;
        this.callback = null;
    }


    @Override
    public void onFailure(EnhanceError error) {
        Log.d("RequestCenter", "Do Request Image Enhance Failed + " + error.toString());
        ((SessionEventListener)callback).onSessionEvent(error);
    }



    public File getVolleyCacheDir() {
        if (((File)callback) == null) {
            callback = new File(((Context)owner).getCacheDir(), "volley");
        }
        return ((File)callback);
    }


    // Expects a response of the form {"data":{"task_id":...}}
    @Override
    public void onSuccess(JSONObject response) {

        Context context = ((EnhanceRequestCenter)owner).appContext;

        // Creates the poller once, under the class lock, with a single-thread scheduler, a
        // single-thread executor and the application context.
        if (TaskStatusPoller.instance == null) {
            synchronized (TaskStatusPoller.class) {
                if (TaskStatusPoller.instance == null) {
                    TaskStatusPoller poller = new TaskStatusPoller();
                    poller.appContext = context;
                    poller.scheduler = Executors.newSingleThreadScheduledExecutor();
                    poller.executor = Executors.newSingleThreadExecutor();
                    TaskStatusPoller.instance = poller;
                    TaskStatusPoller.instance.appContext = context.getApplicationContext();
                }
            }
        }
        TaskStatusPoller taskStatusPoller = TaskStatusPoller.instance;
        EditBarType type = EditBarType.Enhance;
        ResultCallback resultCallback = new ResultCallback(this);
        JSONObject data = response.optJSONObject("data");
        if (data != null) {
            // Polling gives up 180 seconds after the task was submitted
            taskStatusPoller.deadline = (taskStatusPoller.startTime = System.currentTimeMillis()) + 180000L;
            String taskId = data.optString("task_id");
            ScheduledExecutorService scheduler = taskStatusPoller.scheduler;
            // Nothing is scheduled if the poller has no scheduler, and the result callback is then
            // never called.
            if (scheduler != null) {
                scheduler.schedule(taskStatusPoller.new TaskQueryRunnable(taskId, resultCallback), 3L, TimeUnit.SECONDS);
            }
            return;
        }
        // A reply without a data object is reported to the ResultCallback as error 34.
        resultCallback.onError(new EnhanceError(34, "get data error"));

    }
}
