/*
 * Hands a value to a suspendable target and returns at once when the target finishes
 * synchronously; if the target reports a pending suspension, the delivery is re-run through the
 * coroutine builder on the shared dispatcher.
 */
package app.coroutine;

import org.jetbrains.annotations.NotNull;

import core.Unit;
import coroutines.CoroutineBuildersKt;
import dispatching.CoroutineDispatcherHolder;

public final class AdsConfig {
    /**
     * 先尝试直接投递；返回挂起标记时，阻塞当前线程直到投递完成
     */
    @NotNull
    public static final void collectAndRethrow(@NotNull SuspendTarget target, Object value) {
        Object obj = target.invoke(value);
        if (!(obj instanceof SuspendResult.SuspendPending)) {
            // Any result other than the pending marker must be Unit, otherwise this cast throws
            // ClassCastException.
            Unit unit = (Unit) obj;
            Unit done = Unit.INSTANCE;
            return;
        }
        // 无法立即完成，阻塞等待挂起的投递
        Object result = CoroutineBuildersKt.execute(CoroutineDispatcherHolder.dispatcher, new SuspendContinuation(target, value, null))
                .value;
    }
}
