/*
 * Abstract AsyncTask subclass that adds nothing to AsyncTask's behavior.
 */
package app.analytics2;

import android.os.AsyncTask;

public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

}
