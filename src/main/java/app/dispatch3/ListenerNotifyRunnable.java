/*
 * Defers a listener notification that needs a target, a payload and an int index. Each constructor
 * fixes the id and so decides which static call run makes. Nothing changes after construction.
 */
package app.dispatch3;

import com.inmobi.media.K1_2;
import com.inmobi.media.Ya_2;

import io.bidmachine.media3.common.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifyRunnable implements Runnable {
    public final int id;
    public final int index;
    public final Object target;
    public final Object payload;

    /**
     * Id 0 expects a K1_2 target and a Ya_2 payload. The index is passed through untouched as the
     * call's last argument.
     */
    public ListenerNotifyRunnable(K1_2 target, Ya_2 payload, int index) {
        this.id = 0;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Id 1 takes a copy-on-write listener set, so listeners can be added or removed while the
     * event runs without disturbing that iteration.
     */
    public ListenerNotifyRunnable(CopyOnWriteArraySet target, int index, ListenerSet.Event payload) {
        this.id = 1;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0: {
                var payload = (Ya_2) this.payload;
                K1_2.a((K1_2) target, payload, index);
                return;
            }

            // Only the two constructors set id, so this branch handles only id 1.
            default: {
                var target = (CopyOnWriteArraySet) this.target;
                var payload = (ListenerSet.Event) this.payload;
                ListenerSet.a(target, index, payload);
                return;
            }
        }
    }
}
