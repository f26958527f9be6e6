/*
 * Adapts one object to several callback interfaces; each method casts arg1 and arg2 to the types
 * its callback needs and forwards to the matching code. Only get() looks at kind. The other
 * methods assume the adapter was built with arguments of their types and throw ClassCastException
 * otherwise. The longest path, apply, loads a batch of stored events from SQLite across priorities
 * and attaches each event's metadata rows.
 */
package app.storage.events

import android.database.sqlite.SQLiteDatabase
import com.applovin.impl.p0_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.b_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d_2
import io.bidmachine.NetworkAdUnit
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.ads.networks.gam_dynamic.t_2
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.utils.lazy.LazyValue
import datatransport.Priority
import persistence.EventStore
import persistence.SimpleStoredEvent
import runtime.LocalizedParams as PrioritizedDestination
import upstream.UpstreamSource
import java.util.HashSet

class CallbackAdapter(val kind: Int, val arg1: Any, val arg2: Any) :
    SuccessContinuation<Void, b_2>, EventStore.DatabaseFunction, p0_2.c_2, UpstreamSource.Factory,
    LazyValue<Any?>, ListenerSet.Event<AnalyticsListener> {


    /**
     * Kind 4 passes a network ad unit and a GAM ad to GAMLoader.e; any other kind calls t_2.d.
     */
    override fun get(): Any? {

        when (kind) {
            4 -> {
                val networkAdUnit = arg1 as NetworkAdUnit
                val gamAd = arg2 as InternalGAMAd
                return GAMLoader.e(networkAdUnit, gamAd)
            }

            else -> {
                return t_2.d(arg1 as t_2, arg2 as String)
            }
        }


    }


    /**
     * Stores an already completed task holding c1 as the config store's cachedTask, under the
     * store's monitor, and returns another completed task with the same value.
     */
    override fun then(p1: Void?): Task<b_2> {
        val m1 = arg1 as ConfigStore
        val c1 = arg2 as b_2
        synchronized(m1) { m1.cachedTask = Tasks.forResult(c1) }
        return Tasks.forResult(c1)

    }

    /**
     * Fills one batch: first the events matching c1, then events for each other priority in
     * Priority declaration order, with each query limited to the slots still free. Example: a
     * batch size of 100 and 60 events for c1 leave 40 slots for the next priority; once the list
     * reaches 100 the loop stops.
     */
    override fun apply(o1: Any?): Any {
        val m1 = arg1 as EventStore
        val c1 = arg2 as PrioritizedDestination
        val db = o1 as SQLiteDatabase

        val maxSize = m1.config.loadBatchSize()
        val events = m1.loadEvents(db, c1, maxSize)
        for (entry in Priority.values()) {
            if (entry == c1.priority) {
                // Events of this priority are already loaded
                continue
            }
            val freeSlots = m1.config.loadBatchSize() - events.size
            if (freeSlots <= 0) {
                break
            }
            val entrySelection = c1.withPriority(entry)
            val otherEvents = m1.loadEvents(db, entrySelection, freeSlots)
            events.addAll(otherEvents)
        }

        val metadata: MutableMap<Long, MutableSet<EventStore.Metadata>> =
            HashMap()
        // Build the list of ids of the loaded events
        val ids = StringBuilder("event_id IN (")
        // Ids 3 and 7 give the clause event_id IN (3,7).
        for (i in events.indices) {
            ids.append(events[i].id())
            if (i < events.size - 1) {
                ids.append(',')
            }
        }
        ids.append(')')

        // Load all the metadata for the selected events
        val cursor = db.query(
            "event_metadata", arrayOf("event_id", "name", "value"),
            ids.toString(), null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId: Long = cursor.getLong(0)
                // Rows are grouped per event id, and a set is created the first time an id
                // appears.
                val entries = metadata.getOrPut(eventId) {
                    HashSet()
                }

                // Add this event's entry to the metadata map
                entries.add(
                    EventStore.Metadata(
                        cursor.getString(1),
                        cursor.getString(2)
                    )
                )
            }
        } finally {
            cursor.close()
        }

        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val event = listIterator.next()

            // Events without metadata rows stay as loaded.
            if (!metadata.containsKey(event.id())) {
                continue
            }
            // The stored event is rebuilt through its builder, with each metadata name and value
            // added.
            val eventEditor = event.event().toBuilder()
            for (entry in metadata[event.id()]!!) {
                eventEditor.addMetadata(entry.name, entry.value)
            }

            // Replace the event with a copy that carries the metadata added above
            listIterator.set(SimpleStoredEvent(event.id(), event.destination(), eventEditor.build()))
        }
        return events

    }

    override fun invoke(p1: AnalyticsListener) {
        val m1 = arg1 as AnalyticsListener.EventTime
        val c1 = arg2 as String
        DefaultAnalyticsCollector.w(m1, c1, p1)
    }


    override fun a(payload: p0_2.b_2) {
        p0_2.d(arg1 as p0_2, arg2 as p0_2.c_2, payload)
    }

    /**
     * Builds a c_2 from the URL in arg1 and the player's c field, records it as the player's p,
     * and returns it.
     */
    override fun createDataSource(): UpstreamSource {
        val player = arg2 as d_2
        val cast = player.c
        val url = arg1 as String


        val item = c_2(url, cast)
        (arg2 as d_2).p = item

        return item
    }

}
