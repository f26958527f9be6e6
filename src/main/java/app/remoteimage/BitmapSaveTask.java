/*
 * Decodes the image file whose path is in the request's token, copies it, and writes the copy as a
 * new timestamped file under the app's files/data/temp directory, then tells the media scanner
 * about it. If the full-size copy runs out of memory, a half-size copy is made instead.
 * doInBackground hands onPostExecute a pair holding either the written file or the exception that
 * stopped it. onPostExecute then starts an enhance request for the saved file's path through
 * EnhanceRequestCenter, or reports a failure to the session's listener.
 */
package app.remoteimage;

import media.utils.EnhancePhotoJob.EnhanceResultCallback;

import ads.EnhanceRequest;

import app.enhance.EnhanceRequestCenter;
import app.session.AppConfig;
import app.session.SessionManager2;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Asynchronous task that saves the cached bitmap to internal storage and then
 * starts a follow-up request with the path of the saved file.
 */
public final class BitmapSaveTask extends AsyncTask<Void, Void, Pair<File, Exception>> {

    public final Application application;
    /**
     * Carries the source path in token, plus the session, listener and application used after the
     * save; onPostExecute still checks it for null.
     */
    public final AppConfig saveRequest;

    public BitmapSaveTask(Application app, @NotNull AppConfig param) {

        saveRequest = param;
        application = app;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public Pair<File, Exception> doInBackground(Void[] params) {

        Bitmap decodeFile;

        AppConfig request = saveRequest;
        decodeFile = BitmapFactory.decodeFile(request.token);

        // decodeFile returns null when the path is missing or is not a decodable image, so the
        // task ends without touching storage and onPostExecute reports failure.
        if (decodeFile == null) {

            return new Pair<>(

                    null,

                    new IllegalArgumentException("Current Cache Bitmap is null!")

            );
        }

        Application application = this.application;
        File filesDir = application.getFilesDir();
        File file = new File(new File(filesDir, "data"), "temp");
        String savePath = file.getAbsolutePath();

        int width = decodeFile.getWidth();
        int height = decodeFile.getHeight();

        Bitmap bitmap = null;
        try {
            // Scaling to the source's own size yields a separate bitmap of equal dimensions. If
            // that allocation throws OutOfMemoryError, a half-size copy is tried, so 4000x3000
            // becomes 2000x1500.
            bitmap = Bitmap.createScaledBitmap(decodeFile, width, height, true);
        } catch (OutOfMemoryError error) {
            bitmap = Bitmap.createScaledBitmap(decodeFile, width /2 , height /2, true);
        }
        Bitmap croppedBitmap = bitmap;
        File savePathDir = new File(savePath);
        // A failed mkdirs is only logged; the FileOutputStream below then throws, and the
        // IOException handler turns that into a failure pair.
        if ((savePathDir.exists() && savePathDir.isDirectory()) || savePathDir.mkdirs()) {
        } else {
            Log.e("SaveDrawingTask", "dir " + savePathDir.getAbsolutePath() + " create failed!");
        }

        Pair<File, Exception> pair = null;
        try {
            File outputFile = new File(savePathDir, System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            String[] paths = {new File[]{outputFile}[0].getAbsolutePath()};
            // The null arguments mean no MIME types and no completion callback; the scan only lets
            // the media store index the new file.
            MediaScannerConnection.scanFile(application.getApplicationContext(), paths, null, null);
            pair = new Pair<>(outputFile, null);
            return pair;

        } catch (IOException e) {
            e.printStackTrace();
            pair = new Pair<>(null, e);
            return pair;
        }


    }

    @Override
    public void onPostExecute(Pair<File, Exception> from) {
        File first = from.first;


        AppConfig request = this.saveRequest;
        // For a saved file, the request's listener is copied onto the session before the enhance
        // request starts with the session's event listener.
        if (first != null) {
            Uri fromFile = Uri.fromFile(from.first);
            if (request != null) {
                String path = fromFile.getPath();
                SessionManager2 session = request.sessionManager;
                if (path != null) {
                    session.listener = request.listener;
                    EnhanceRequest helper = new EnhanceRequest(fromFile.getPath());
                    EnhanceRequestCenter.getInstance(request.application).startEnhance(helper, session.eventListener);
                    return;
                }
                // Reached only when the Uri yields no path; the failure goes to the listener
                // already on the session.
                EnhanceResultCallback resultCallback = session.listener;
                if (resultCallback != null) {
                    resultCallback.onFailure("Exception in getting bitmap path.");
                    return;
                }
            }
        } else if (request != null) {

            // The exception is not passed on: the listener gets the same fixed message used for a
            // missing path, and nothing is reported when no listener is set.
            Exception exception = from.second;

            EnhanceResultCallback resultCallback = request.sessionManager.listener;
            if (resultCallback != null) {
                resultCallback.onFailure("Exception in getting bitmap path.");
            }
        }
    }

}
