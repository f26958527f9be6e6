// Stands in for Google datatransport's cursor-mapping lambdas under the name merged lambdas use.
package mapping;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class CursorMapper {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    /** Every row of the cursor, each as its column values in column order. */
    public List<Object[]> apply(Cursor cursor) {
        List<Object[]> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            Object[] row = new Object[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = cursor.getType(i) == Cursor.FIELD_TYPE_BLOB ? cursor.getBlob(i) : cursor.getString(i);
            }
            rows.add(row);
        }
        return rows;
    }
}
