/*
 * One wrapper class that pairs a target object with many callback interfaces. Each callback casts
 * target to the type it expects and forwards to a helper, and the methods with a switch also
 * choose by kind. Both fields are final and set once, so the target and kind together decide which
 * callbacks can run without a ClassCastException. BufferedDecoder creates kind 0 wrappers with
 * itself as target so that its output buffers can find their pool again.
 */
package app.ads;

import app.screens.ActivityActionRunner;

import crash.NativeComponent;
import crash.NativeComponentHolder;

import deferred.DeferredValue;
import deferred.ValueProvider;

import insets.InsetsListener;
import insets.InsetsWrapper;

import mapping.Mapper;

import playback.PlaybackStateListener;

import tracks.TrackInfo;

import util.ConditionUtil;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.core.webview.WebView;

import file.recovery.feature.scan.activity.base.BaseScanActivity;

import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam_dynamic.t_2;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.utils.IabClickCallback;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.I_2;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.w_2;
import io.bidmachine.util.Executable;
import io.bidmachine.util.SafeExecutable;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;

public final class BoundWrapper implements DeferredValue.Handler, Continuation, ConditionUtil.Event, Mapper, IUnityAdsTokenListener, InsetsListener, LazyValue, SafeExecutable, Executable, ListenerSet.Event, androidx.activity.result.ActivityResultCallback, OnCompleteListener {
   public final int kind;
   public final Object target;

   public BoundWrapper(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public InsetsWrapper onApplyInsets(View view, InsetsWrapper insets) {
      // Passes the wrapped view together with the given view and insets to a static helper, and
      // returns whatever that helper returns.
      return WebView.a((WebView)this.target, view, insets);
   }

   @Override
   public Object apply(Object value) {
      return com.applovin.impl.sdk.ad.b_2.B((com.applovin.impl.sdk.ad.b_2)this.target, (JSONArray)value);
   }

   @Override
   public void onActivityResult(Object value) {
      // Only a result code of -1, which is Activity.RESULT_OK, runs the activity's pending action.
      // Any other code, or a null action, does nothing.
      ActivityResult result = (ActivityResult)value;
      int state = BaseScanActivity.DEFAULT_STATE;
      if (result.getResultCode() == -1) {
         ActivityActionRunner action = ((BaseScanActivity)this.target).pendingAction;
         if (action != null) {
            action.invoke();
         }
      }

   }

   @Override
   public void handle(ValueProvider provider) {
      // The target must be a NativeComponentHolder; if it is null, getClass throws
      // NullPointerException before anything is logged.
      NativeComponentHolder holder = (NativeComponentHolder)this.target;
      holder.getClass();
      // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
      // this tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable)null);
      }

      // Storing the provider's value in the holder's reference makes the component visible to
      // later readers of componentRef.
      NativeComponent component = (NativeComponent)provider.get();
      holder.componentRef.set(component);
   }

   /**
    * Calls each registered listener with the activity, in list order. The size is read once before
    * the loop, so listeners appended during the loop are not called this time.
    */
   public void notifyListeners(Activity activity) {
      ArrayList listeners = ((com.velvotra.core.b_2)this.target).j.a;
      if (!listeners.isEmpty()) {
         int size = listeners.size();
         int i = 0;
         while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((com.velvotra.core.b_2.c_2)listener).a(activity);
         }
      }

   }

   @Override
   public void execute(Object value) {
      // Kind 11 passes this wrapper and the value to a helper. Every other kind casts the value to
      // a String and passes it to the target ad view.
      switch(this.kind) {
      case 11:
         io.bidmachine.util.b_2.a(this, value);
         break;
      default:
         MraidAdView.e((MraidAdView)this.target, (String)value);
      }

   }

   @Override
   public boolean executeSafely(Object value) {
      // Uses the same kind split as execute, with a different helper for kind 11 than for the
      // default.
      switch(this.kind) {
      case 11:
         return io.bidmachine.util.b_2.b(this, value);
      default:
         return io.bidmachine.util.a_2.a(this, value);
      }
   }

   @Override
   public Object get() {
      Object value;
      // Kinds 8 and 9 read from different target types; any other kind expects the target to be a
      // t_2.
      switch(this.kind) {
      case 8:
         value = io.bidmachine.e_2.f((io.bidmachine.e_2)this.target);
         break;
      case 9:
         value = GAMLoader.c((InternalGAMAd)this.target);
         break;
      default:
         value = t_2.g((t_2)this.target);
      }

      return value;
   }

   @Override
   public void invoke(Object listener) {
      // Kind 4 hands the target track info to the listener. Kind 13 and the default pass target
      // and listener to static helpers.
      switch(this.kind) {
      case 4:
         ((PlaybackStateListener.Callback)listener).onTrackInfoChanged((TrackInfo)this.target);
         break;
      case 13:
         w_2.v((I_2)this.target, (Player.Listener)listener);
         break;
      default:
         DefaultAnalyticsCollector.O((AnalyticsListener.EventTime)this.target, (AnalyticsListener)listener);
      }

   }

   /**
    * Cancels the target future without interrupting it once the task completes, whatever the
    * task's outcome.
    */
   @Override
   public void onComplete(Task task) {
      ((ScheduledFuture)this.target).cancel(false);
   }

   @Override
   public void onExecute(Object value) {
      io.bidmachine.ads.networks.mraid.b_2.a((IabClickCallback)this.target, (Boolean)value);
   }

   @Override
   public void onThrows(Throwable error) {
      try {
         // Anything the helper throws is rethrown unchanged through sneakyThrow, so callers see
         // the original throwable and not a wrapper.
         io.bidmachine.util.b_2.c(this, error);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onUnityAdsTokenReady(String token) {
      UnityMediationAdapter.a((SignalCallbacks)this.target, token);
   }

   @Override
   public Object then(Task task) {
      // Copies the task's outcome into the target completion source: the result on success,
      // otherwise the exception if there is one. A failed task with no exception, such as a
      // cancelled one, leaves the source unset. trySet calls do nothing if the source is already
      // complete.
      if (task.isSuccessful()) {
         ((TaskCompletionSource)this.target).trySetResult(task.getResult());
      } else if (task.getException() != null) {
         Exception exception = task.getException();
         ((TaskCompletionSource)this.target).trySetException(exception);
      }

      return null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so even a checked throwable is thrown as is. The
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
