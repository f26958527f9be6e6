/*
 * One adapter class implements many single-method callback interfaces, so the same object type can
 * be handed to activity results, foreground-start listeners, mappers, executables, lazy values and
 * a sync critical section. The type code given at construction selects the branch in the methods
 * that switch on it. Each branch casts target to the class it expects, while methods without a
 * switch always cast target the same way. A mismatched code and target fails only when the
 * callback fires, with a ClassCastException.
 */
package app.service;

import events.EventContext;

import scheduling.SchedulerInitializer;

import sync.SyncGuard;

import mapping.Mapper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.applovin.impl.v4_2;
import com.explorestack.protobuf.adcom.Context;

import file.recovery.feature.main.activity.MainActivity;
import file.recovery.feature.scan.activity.RecentFileActivity;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;
import io.bidmachine.f0_2;
import io.bidmachine.iab.utils.IabClickCallback;
import io.bidmachine.media3.exoplayer.B_2;
import io.bidmachine.media3.exoplayer.C_2;
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.util.SafeExecutable;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

public final class CallbackAdapter implements ForegroundServiceStarter.StartListener, ActivityResultCallback, SyncGuard.CriticalSection, Mapper, Executable, LazyValue, SafeExecutable, B_2.a_2 {
    public final int type;
    public final Object target;

    public CallbackAdapter(Object target, int paramInt) {
        this.type = paramInt;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        // Ignores type: target is always cast to b_2 and value to v4_2 before delegating.
        return com.applovin.impl.sdk.ad.b_2.f((com.applovin.impl.sdk.ad.b_2)this.target, (v4_2)value);
    }

    @Override
    public void onActivityResult(Object paramObject) {
        Object target = this.target;
        int type = this.type;
        ActivityResult activityResult = (ActivityResult)paramObject;
        // Code 1 asks MainActivity for storage permission whatever the result code. Every other
        // code treats target as RecentFileActivity and, only for result code -1
        // (Activity.RESULT_OK), launches ReloadAfterAdClosed in its lifecycle scope, which waits
        // until the activity is at least created.
        switch (type) {
            default: {
                int flag = RecentFileActivity.unusedFlag;
                if (activityResult.getResultCode() == -1) {
                    RecentFileActivity activity = (RecentFileActivity)target;
                    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new RecentFileActivity.ReloadAfterAdClosed(activity, null));
                }
                break;
            }
            case 1: {
                int flag = MainActivity.mainFlag;
                ((MainActivity)target).requestStoragePermission();
                break;
            }
        }
        return;
    }

    @Override
    public void onResult(boolean result) {
        // Forwards the start outcome to the listener held as target; a null target drops the
        // result silently.
        ForegroundServiceStarter.StartListener listener = (ForegroundServiceStarter.StartListener) this.target;
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    public B_2 create(C_2 format, long elapsedRealtimeEpochOffsetMs) {
        return ExoPlayerImplInternal.b((ExoPlayerImplInternal)this.target, (C_2)format, (long)elapsedRealtimeEpochOffsetMs);
    }

    @Override
    public void execute(Object paramObject) {
        // Code 7 sets a float on the impression-data builder and 5 sets the model string on the
        // device builder. Code 4 passes the BMError target and the callback to a library helper.
        // Every other code hands this adapter and the value back to the library's default handler.
        switch (this.type) {
            default:
                io.bidmachine.util.b_2.a(this, (Object)paramObject);
                break;
            case 7: {
                // Unboxing a null value here throws NullPointerException.
                float floatValue = (Float)paramObject;
                ((ContextualData.ImpressionData.Builder) this.target).setWp(floatValue);
                break;
            }
            case 5:
                ((Context.Device.Builder)this.target).setModel((String)paramObject);
                break;
            case 4:
                io.bidmachine.e_2.d_2.j((BMError) this.target, (AdProcessCallback)paramObject);
                break;


        }
        return;
    }

    @Override
    public boolean executeSafely(Object paramObject) {
        return io.bidmachine.util.b_2.b(this, paramObject);
    }

    @Override
    public Object get() {
        // Code 6 treats target as a String, and codes 8 to 10 treat it as the matching ad class.
        // Any other code treats it as a rendering orientation. Nothing is cached here, so each
        // call goes through the helper again.
        switch (this.type) {
            case 10:
                return WaterfallLoader.e((WaterfallLoader) this.target);

            case 9:
                return InternalAd.f((InternalAd) this.target);

            case 8:
                return InternalGAMAd.c((InternalGAMAd) this.target);

            case 6:
                return f0_2.b((String) this.target);

            default:
                return AdaptiveRenderingParamsKt.f((Rendering.Orientation) this.target);
        }
    }

    @Override
    public void onExecute(Object paramObject) {
        io.bidmachine.ads.networks.vast.c_2.a((IabClickCallback)this.target, (Boolean)paramObject);
    }

    @Override
    public void onThrows(Throwable paramThrowable) {
        try {
            // Whatever the helper throws, checked or not, is rethrown unchanged rather than
            // wrapped, so callers see the original exception type.
            io.bidmachine.util.b_2.c(this, paramThrowable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object execute() {
        // Schedules each event context the store returns, in iteration order, passing 1 with each.
        // It returns null because no value is produced.
        SchedulerInitializer initializer = (SchedulerInitializer) this.target;
        for (EventContext eventContext : initializer.store.getContexts()) {
            initializer.scheduler.schedule(eventContext, 1);
        }
        return null;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable leaves unchecked and the declared return
        // is never reached. Callers write throw sneakyThrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }
}
