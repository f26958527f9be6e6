// Stands in for androidx.work's WorkForegroundRunnable under its renamed name: the work's future (a) and its worker (d).
package k2;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class v_2 {
    public final SettableFuture<Void> a;
    public final ListenableWorker d;

    public v_2(SettableFuture<Void> future, ListenableWorker worker) {
        this.a = future;
        this.d = worker;
    }
}
