/*
 * Turns one task-query JSON response into a TaskResult and passes it to the callback adapter
 * exactly once on every path through run. A response lacking data, carrying another task id, or
 * having an unknown status yields an empty result. "failed" sets FAILED. "success" with a result
 * object sets SUCCESSFUL and tries to attach the image at result_url, first through Glide and then
 * by a plain HTTP download if Glide yields nothing. Fetching blocks, so run belongs on a worker
 * thread.
 */
package app.remoteimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.enhance.TaskStatus;
import app.model.TaskResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Background {@link Runnable} that parses a task query response and, on
 * success, loads the result image from its URL (through Glide, falling back
 * to a direct download), then forwards the result to a
 * {@link CallbackAdapter}.
 */
public final class ResultImageLoader implements Runnable {

    public final String taskId;
    public final Context context;
    public final JSONObject response;
    public final CallbackAdapter callback;

    public ResultImageLoader(Context ctx, String id, JSONObject resp, CallbackAdapter cb) {
        taskId = id;
        context = ctx;
        response = resp;
        callback = cb;
    }

    @Override
    public void run() {
        TaskResult reportBean = new TaskResult();
        CallbackAdapter cb = callback;
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            cb.handleResponse(reportBean);
            return;
        }
        String taskId = data.optString("task_id");
        // The comparison ignores case, so "ABC" matches "abc"; a response for any other task still
        // gets an empty result rather than no answer.
        if (!taskId.equalsIgnoreCase(this.taskId)) {
            cb.handleResponse(reportBean);
            return;
        }
        String status = data.optString("status");
        // Failure needs no result object; the status alone is reported.
        if (status.equalsIgnoreCase("failed")) {
            reportBean = new TaskResult();
            reportBean.status = TaskStatus.FAILED;
        } else if (status.equalsIgnoreCase("success")) {
            JSONObject resultObj = data.optJSONObject("result");
            if (resultObj == null) {
                cb.handleResponse(reportBean);
                return;
            }
            reportBean.status = TaskStatus.SUCCESSFUL;
            // Load the result through Glide first; fall back to a direct download.
            Bitmap bitmap = null;
            String urlStr = resultObj.optString("result_url");
            boolean noUrl = TextUtils.isEmpty(urlStr);
            if (!noUrl) {
                try {
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().priority(Priority.HIGH).load(urlStr);

                    FutureTarget<Bitmap> targetFuture = request.submit();
                    // get() blocks until Glide has loaded and decoded the image. Any failure it
                    // throws is caught and printed, leaving bitmap null for the fallback.
                    Bitmap b = targetFuture.get();
                    if (b != null) {
                        bitmap = b;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                bitmap = null;
            }
            if (bitmap == null) {
                // This also runs with an empty URL: new URL("") throws MalformedURLException, an
                // IOException, so the helper returns null and the result stays SUCCESSFUL with no
                // bitmap.
                bitmap = getBitmapFromServer(urlStr);
            }
            if (bitmap != null) {
                reportBean.bitmap = bitmap;
            }
        } else {
            cb.handleResponse(reportBean);
            return;
        }
        cb.handleResponse(reportBean);
    }

    /**
     * Downloads and decodes the image at the given URL; returns null if that fails.
     */
    private static Bitmap getBitmapFromServer(String urlStr) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream stream = null;
        try {
            // Any connection, HTTP error or I/O failure leaves bitmap null, and decodeStream
            // itself returns null for data that is not an image.
            connection = (HttpURLConnection) new URL(urlStr).openConnection();
            connection.setDoInput(true);
            connection.connect();
            stream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The connection and stream are released on every path, including when openConnection
            // fails before either is assigned.
            if (connection != null) {
                connection.disconnect();
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

}
