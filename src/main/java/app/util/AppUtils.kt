package app.util

import factory.InstanceFactory
import factory.ObjectContainer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

import stacktrace.StackTraceTrimmer

import android.animation.TypeEvaluator
import android.graphics.drawable.Drawable

import androidx.room.util.TableInfo

import androidx.sqlite.db.SupportSQLiteDatabase

import android.database.Cursor
import android.os.Handler
import android.os.Looper

import androidx.cardview.widget.CardView

import com.velvotra.director.AdsDebugActivity

import java.lang.reflect.InvocationTargetException

public open class AppUtils : InstanceFactory, StackTraceTrimmer, TypeEvaluator<Any> {
    /**
     * Each call returns a new ObjectContainer.
     */
    override fun construct(): Any = ObjectContainer<Any>()

    // Oversized traces keep only their first and last 512 frames
    override fun trim(stackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> =
        if (stackTrace.size <= 1024) {
            stackTrace
        } else {
            // Example: 2000 frames give a 1024-slot copy holding frames 0 to 511, then 1488 to
            // 1999. Traces of 1024 frames or fewer are returned as the same array.
            arrayOfNulls<StackTraceElement>(1024).also { copy ->
                System.arraycopy(stackTrace, 0, copy, 0, 512)
                System.arraycopy(stackTrace, stackTrace.size - 512, copy, 512, 512)
            }
        }

    /**
     * Both values must be Int, so null or any other type throws a ClassCastException.
     */
    override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any {
        val start = startValue as Int
        val end = endValue as Int
        val value = start + (end - start).toFloat() * fraction
        // toInt truncates toward zero: start 10, end 20 and fraction 0.25 give 12.5 and return 12,
        // while start 0, end -50 at 0.25 give -12.5 and return -12.
        return value.toInt()
    }

    fun reportAdFailedToShow() {
        AdsDebugActivity.LOG.error(null, "onAdFailedToShow")
    }

    // CardView's public setter runs what the inlined body did: the background drawable takes the
    // padding and both flags (redrawn only when one changed), then the shadow padding is set, zero
    // without compat padding, else rounded up from the padding and corner radius.
    fun updateCardPadding(cardState: CardView, padding: Float) {
        cardState.maxCardElevation = padding
    }

    companion object {
        const val VERSION_A: Int = 0
        const val VERSION_B: Int = 0

        @JvmStatic
        fun <T> flowOnIo(source: Flow<T>): Flow<T> {
            // A buffer capacity of -1 is Channel.CONFLATED: a slow collector gets only the latest value.
            val adapted = source.buffer(-1)
            // read only for its class initialization
            val defaultDispatcher = Dispatchers.Default
            // flowOn changes only the upstream context, so the source and the conflating buffer's
            // producer run on IO while the collector keeps the caller's context.
            return adapted.flowOn(Dispatchers.IO)
        }

        @JvmStatic
        fun requireNonNullEntry(key: Any?, value: Any?) {
            // The key is checked first, so an entry with both halves null reports the key. The
            // message prints the other half, as in "null key in entry: null=5".
            when {
                key == null -> throw NullPointerException("null key in entry: null=$value")
                value == null -> throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun requireNonNegative(value: Int, name: String) {
            // Zero passes; -1 with name "count" throws "count cannot be negative but was: -1".
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        @JvmStatic
        fun toCardState(cardState: CardView): Drawable =
            cardState.background

        @JvmStatic
        fun isMainLooperAvailable(): Boolean =
            try {
                val looperMainLooperMethod = Class.forName("android.os.Looper")
                    .getDeclaredMethod("getMainLooper")
                // getMainLooper is static, so it is invoked with a null receiver; the result is
                // true only when it returns a non-null looper.
                val mainLooper = looperMainLooperMethod.invoke(null)
                mainLooper != null
            } catch (e: ClassNotFoundException) {
                false
            } catch (e: NoSuchMethodException) {
                false
            } catch (e: IllegalAccessException) {
                false
            } catch (e: InvocationTargetException) {
                false
            }

        // Room keeps its foreign-key row holder internal and no public call reads these rows.
        @Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
        @JvmStatic
        fun readForeignKeyList(cursor: Cursor): List<TableInfo.ForeignKeyWithSequence> {
            // Columns are looked up by name once, before any row is read. The cursor is read
            // onward from its current position and is left open for its owner.
            val idColumnIndex = cursor.getColumnIndex("id")
            val sequenceColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")

            val result = mutableListOf<TableInfo.ForeignKeyWithSequence>()
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val seq = cursor.getInt(sequenceColumnIndex)
                val from = cursor.getString(fromColumnIndex)
                val to = cursor.getString(toColumnIndex)

                val foreignKey = TableInfo.ForeignKeyWithSequence(
                    id,
                    seq,
                    from,
                    to
                )
                result.add(foreignKey)
            }
            // The list comes back in ForeignKeyWithSequence's natural order, not in cursor order.
            return result.sorted()
        }

        @JvmStatic
        fun readIndexInfo(
            database: SupportSQLiteDatabase,
            tableName: String,
            isUnique: Boolean
        ): TableInfo.Index? {
            // use closes the cursor on every exit, including the early null return and any
            // exception. The name passed as tableName is both queried and stored as the index
            // name.
            return database.query("PRAGMA index_xinfo(`$tableName`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")

                // Any missing column means no index info
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }

                // Maps sorted by seqno put columns and orders in seqno order, whatever order the
                // rows arrive in; a repeated seqno keeps the last row.
                val columnsMap = sortedMapOf<Int, String>()
                val ordersMap = sortedMapOf<Int, String>()

                while (cursor.moveToNext()) {
                    // SQLite reports cid -1 for the rowid and -2 for an expression, so only rows
                    // that name a table column are kept.
                    val cid = cursor.getInt(cidColumnIndex)
                    // Skip entries with a negative column id
                    if (cid < 0) continue

                    val seqno = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    val desc = cursor.getInt(descColumnIndex)
                    // Any positive desc means descending and 0 means ascending. Example: rows
                    // (seqno 1, b, desc 1) and (seqno 0, a, desc 0) give columns [a, b] and orders
                    // [DESC for b, ASC for a] as [ASC, DESC].
                    val order = if (desc > 0) "DESC" else "ASC"

                    columnsMap[seqno] = columnName
                    ordersMap[seqno] = order
                }

                val name = tableName
                val columns = columnsMap.values.toList()

                // Transform Map values to List
                val orders = ordersMap.values.toList()

                // With no qualifying rows the index is still returned, with empty column and order
                // lists.
                TableInfo.Index(name, isUnique, columns, orders)
            }
        }

        @JvmStatic
        fun runOnMainThread(block: Runnable) {
            // A zero delay still queues the block behind pending messages, so it never runs
            // inline, even when called on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(block, 0L)
        }
    }
}
