/*
 * A three-field callback that serves three unrelated interfaces, where owner, target and extra
 * mean something different in each method. For AdMob paid events, owner is the rewarded provider,
 * target is the shown RewardedAd and extra is the session id, and the event goes to
 * AdRevenueReporter. As a Tasks continuation, owner is a remote-config client and target and extra
 * are the auth-token and installation-id tasks. It checks that both tasks succeeded, opens an
 * HttpURLConnection to the client's URL and lets the client set it up. It returns that connection
 * as a completed task, or a failed task holding a ConfigFetchException.
 */
package ads.admob;

import android.app.Activity;
import android.util.Log;

import com.applovin.impl.d2_2;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ads.model.AdFormat;
import app.installations.InstallationAuthToken;
import app.listener.ConfigFetchException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class ForwardingCallback
    implements OnPaidEventListener, Continuation, com.applovin.impl.d_2.b_2 {
  public final Object owner;
  public final Object target;
  public final Object extra;

  public ForwardingCallback(Object owner, Object target, Object extra) {
    this.owner = owner;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public void a(Activity activity) {
    // On this path extra must be the SDK object and the activity must be the waterfall segments
    // activity; all of them are passed on to o_2.
    com.applovin.impl.sdk.k_2 sdk = (com.applovin.impl.sdk.k_2) extra;
    com.applovin.impl.o_2.b(
        (com.applovin.impl.m_2) owner, (d2_2) target, sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
  }

  @Override
  public void onPaidEvent(AdValue adValue) {
    AdmobRewardedAdProvider provider = (AdmobRewardedAdProvider) owner;
    AdFormat adFormat = AdFormat.Rewarded;
    RewardedAd rewardedAd = (RewardedAd) target;
    // The unit id and response info are read from the ad when the payment arrives and are sent
    // along with the revenue value.
    String adUnitId = rewardedAd.getAdUnitId();
    ResponseInfo responseInfo = rewardedAd.getResponseInfo();
    // The placement is fixed and matches the one showRewarded checks against the policy.
    String adPlacement = "R_Test";
    String sessionId = (String) extra;
    AdRevenueReporter.reportPaidEvent(
        provider.appContext,
        adFormat,
        adUnitId,
        responseInfo,
        adValue,
        adPlacement,
        sessionId,
        provider.callbacks);
  }

  @Override
  public Object then(Task task) {
    com.google.firebase.remoteconfig.internal.e_2 configClient = (com.google.firebase.remoteconfig.internal.e_2) owner;
    Task authTokenTask = (Task) target;
    // The token task is checked first, so when both tasks failed, only the token failure is
    // reported.
    if (!authTokenTask.isSuccessful()) {
      return Tasks.forException(
          new ConfigFetchException("Firebase Installations failed to get installation auth token for config update listener connection.",
              authTokenTask.getException()));
    }

    Task installationIdTask = (Task) extra;
    if (!installationIdTask.isSuccessful()) {
      return Tasks.forException(
          new ConfigFetchException("Firebase Installations failed to get installation ID for config update listener connection.",
              installationIdTask.getException()));
    }

    HttpURLConnection httpURLConnection;
    try  {
      URL url = null;

      try {
        url = new URL(configClient.c(configClient.l));
      } catch (MalformedURLException ignored) {
        Log.e("FirebaseRemoteConfig", "URL is malformed");
      }

      httpURLConnection = (HttpURLConnection) url.openConnection();
      // Both tasks are known to have succeeded at this point, so getResult returns their values.
      String authToken = ((InstallationAuthToken) authTokenTask.getResult()).getToken();
      configClient.j(httpURLConnection,
          (String) installationIdTask.getResult(), authToken);
    } catch (IOException e) {
      // Any IOException while opening or preparing the connection becomes a failed task rather
      // than an exception thrown out of the continuation.
      return Tasks.forException(new ConfigFetchException("Failed to open HTTP stream connection", e));
    }
    // On success the prepared connection becomes the task's result.
    return Tasks.forResult(httpURLConnection);
  }
}
