/*
 * Resolves a content URI to a file-system path by reading the "_data" column of the first row that
 * a content query returns, using the caller's selection and arguments. It returns null when the
 * provider gives no cursor or no rows. The cursor is closed on every path, including exceptions.
 */
package app.service;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import app.analytics2.Logger2;

public final class UriPathResolver {
    public static final Logger2 log;
    static {
        String tag = UriPathResolver.class.getSimpleName();
        log = new Logger2(tag);
    }

    public static String getPathFromUri(Application application, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = new String[]{"_data"};
        Cursor cursor = null;
        try {
            cursor = application.getContentResolver().query(uri, projection, selection, selectionArgs, (String)null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no "_data"
            // column, and the stored value itself can be null.
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
