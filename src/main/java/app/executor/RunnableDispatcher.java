/*
 * Packs one of several three-argument calls into a Runnable: kind picks the call, and first,
 * second and third hold its arguments, which run() casts back. Kind 0 is the tick body used by
 * fixed-rate scheduling and hands a task, wrapped with its reporter, to the executor pair's main
 * service. The other kinds forward their arguments to static helpers of the imported libraries.
 * Wrong types for the chosen kind surface as ClassCastException only when run() executes.
 */
package app.executor;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.applovin.impl.l2_2;
import com.applovin.impl.s3_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.inmobi.media.Q5_2;
import com.inmobi.media.Ya_2;
import com.ironsource.ds;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.ur;
import com.ironsource.wr;
import com.ironsource.yl;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

import ads.admob.ActionRunnable;

import io.bidmachine.media3.common.AdPlaybackState;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;

import java.util.List;
import java.util.Map;

public final class RunnableDispatcher implements Runnable {
   // Selects which of the forwarded calls run() performs.
   public final int kind;
   public final Object first;
   public final Object third;
   public final Object second;

   /**
    * Shortcut for kind 5; it takes first, third, second in that order, which is how case 5 passes
    * them on.
    */
   public RunnableDispatcher(s3_2 first, String third, Runnable second) {
      this.kind = 5;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // Kind 0 expects first as the ExecutorPair, second as the task and third as the
            // reporter, matching the order of the four-argument constructor.
            ExecutorPair executor = (ExecutorPair) this.first;
            ScheduledTaskFuture.ExceptionReporter reporter = (ScheduledTaskFuture.ExceptionReporter) this.third;
            Runnable runnable = (Runnable) this.second;
            // The scheduled thread does not run the task itself; it queues it on the main service,
            // so a slow task doesn't delay the next tick, and runs from different ticks may
            // overlap if the service has more than one thread.
            ActionRunnable action = new ActionRunnable(2, runnable, reporter);
            executor.service.execute(action);
            return;
         }
         case 1: {
            Ya_2 ya = (Ya_2) this.second;
            Context context = (Context) this.third;
            Q5_2.a((Q5_2) this.first, ya, context);
            return;
         }
         case 2:
            // Kinds 2 to 13 pass their arguments unchanged to a static method, and run() keeps no
            // result.
            l2_2.B((MaxAdReviewListener) this.first, (String) this.second, (MaxAd) this.third);
            return;
         case 3: {
            AppLovinAd ad = (AppLovinAd) this.second;
            l2_2.z((AppLovinAdRewardListener) this.first, ad, (Map) this.third);
            return;
         }
         case 4:
            com.applovin.impl.mediation.h_2.l((com.applovin.impl.mediation.h_2) this.first,
                  (MaxAdapterResponseParameters) this.second, (Activity) this.third);
            return;
         case 5:
            s3_2.d((s3_2) this.first, (String) this.third, (Runnable) this.second);
            return;
         case 6: {
            wr wrValue = (wr) this.second;
            ur urValue = (ur) this.third;
            ds.e((Context) this.first, wrValue, urValue);
            return;
         }
         case 7: {
            List list = (List) this.third;
            com.ironsource.mediationsdk.c_2.c((AbstractAdapter) this.first, (String) this.second, list);
            return;
         }
         case 8: {
            LevelPlayInitRequest request = (LevelPlayInitRequest) this.second;
            yl.d((Context) this.first, request, (LevelPlayInitListener) this.third);
            return;
         }
         case 9:
            ShowOperationState.c((ShowOperationState) this.first, (UnityAds.UnityAdsShowError) this.second, (String) this.third);
            return;
         case 10: {
            Response response = (Response) this.third;
            DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) this.first, (Placement) this.second, response);
            return;
         }
         case 11: {
            Pair pair = (Pair) this.second;
            MediaSourceList.a_2.b((MediaSourceList.a_2) this.first, pair, (Exception) this.third);
            return;
         }
         case 12:
            MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.first,
                  (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
            return;
         // Any kind outside 0 to 12, including negatives, ends up here.
         default: {
            AdPlaybackState playbackState = (AdPlaybackState) this.second;
            ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, playbackState, (Timeline) this.third);
            return;
         }
      }
   }

   /**
    * Arguments arrive as first, second, third, then kind; the fields are declared in a different
    * order, but each is stored by name.
    */
   public RunnableDispatcher(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
