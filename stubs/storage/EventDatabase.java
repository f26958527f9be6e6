// Stands in for Google datatransport's SQLite event store under the name merged lambdas use.
package storage;

import android.database.Cursor;

public final class EventDatabase {
    public interface Operation {
        Object apply(Object database);
    }

    /** Maps the cursor and closes it, also when the mapping throws. */
    public static Object readCursor(Cursor cursor, mapping.CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
