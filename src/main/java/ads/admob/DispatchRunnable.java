/*
 * Each instance carries one target object and a case number, and run casts the target to the type
 * that case expects. Case 0 is the AdMob start-up path that AdmobAdsProvider.initSdk launches on
 * its own thread. The other cases start a fragment's postponed transition, show the soft keyboard
 * or a toolbar's overflow menu, write a list to SharedPreferences, or pass the target to a static
 * method of a class in another package. A target whose type does not match its case makes the cast
 * throw ClassCastException.
 */
package ads.admob;

import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.perf.TraceFactory;
import app.remoteconfig.RemoteConfigHelper;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.Trace;
import com.inmobi.media.S5_2;
import com.inmobi.media.W1_2;
import com.inmobi.media.r1_2;
import com.ironsource.ed;
import com.ironsource.kd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.bidmachine.rendering.ad.view.AdView;

import java.util.Iterator;

// Runs one of several deferred actions on the target, chosen by caseId.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 18 select a case; any other value runs the default branch, which expects a Task.
     */
    public final int caseId;
    public final Object target;

    public DispatchRunnable(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                final AdmobAdsProvider provider = (AdmobAdsProvider) target;
                provider.getClass();
                TraceFactory.getInstance().getClass();
                // Started here and stopped in AdmobInitListener when the SDK reports completion,
                // so the trace covers the whole SDK initialization.
                final Trace trace = TraceFactory.newTrace("AdmobMediationInit");
                trace.start();
                MobileAds.initialize(provider.context, new AdmobInitListener(provider, trace));
                return;
            }
            case 1: {
                AdView.k((AdView) target);
                return;
            }
            case 2: {
                S5_2.A((S5_2) target);
                return;
            }
            case 3: {
                W1_2.a((W1_2) target);
                return;
            }
            case 4: {
                r1_2.b((com.inmobi.media.k_2) target);
                return;
            }
            case 5: {
                ((Fragment) target).startPostponedEnterTransition();
                return;
            }
            case 6: {
                // After the call on the target, each entry in f.d gets its d flag set. Only
                // entries whose c flag was set have it cleared and are passed to f.c. The list is
                // emptied afterwards, so a second run iterates nothing.
                final b5.b_2.a_2 e = ((b5.e_2) target).E();
                ((b5.e_2) target).J(e, 1028, new c1.d_2(e));
                final N5.m_2 f = ((b5.e_2) target).f;
                final Iterator<?> iterator = f.d.iterator();
                while (iterator.hasNext()) {
                    final N5.m_2.c_2 holder = (N5.m_2.c_2) iterator.next();
                    holder.d = true;
                    if (!holder.c) {
                        continue;
                    }
                    holder.c = false;
                    final N5.h_2 b = holder.b.b();
                    f.c.c(holder.a, b);
                }
                f.d.clear();
                f.g = true;
                return;
            }
            case 7: {
                com.applovin.impl.adview.a_2.k((com.applovin.impl.adview.a_2) target);
                return;
            }
            case 8: {
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) target);
                return;
            }
            case 9: {
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) target);
                return;
            }
            case 10: {
                ed.J((ed) target);
                return;
            }
            case 11: {
                kd.d((kd) target);
                return;
            }
            case 12: {
                com.ironsource.z_2.k((com.ironsource.z_2) target);
                return;
            }
            case 13: {
                VungleThreadPoolExecutor.c((VungleThreadPoolExecutor) target);
                return;
            }
            case 14: {
                MRAIDPresenter.e((MRAIDPresenter) target);
                return;
            }
            case 15: {
                // The input method service is taken from the view's own context.
                final View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService(InputMethodManager.class)).showSoftInput(view, 1);
                return;
            }
            case 16: {
                ((Toolbar) target).showOverflowMenu();
                return;
            }
            case 17: {
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.g();
                }
                return;
            }
            case 18: {
                final q7.v_2 queue = (q7.v_2) target;
                // Holds queue.d's lock while iterating it, so code that locks the same object
                // waits until the write-out finishes.
                synchronized (queue.d) {
                    final SharedPreferences.Editor edit = queue.a.edit();
                    final String key = queue.b;
                    StringBuilder sb = new StringBuilder();
                    Iterator<String> iterator2 = queue.d.iterator();

                    // Each element is followed by the value of queue.c; with elements "a" and "b"
                    // and "," as that value, the stored string is "a,b," with a trailing
                    // separator.
                    while (iterator2.hasNext()) {
                        sb.append(iterator2.next());
                        sb.append(queue.c);
                    }
                    // commit writes synchronously on this thread rather than scheduling the write
                    // like apply.
                    edit.putString(key, sb.toString()).commit();
                }
                return;
            }
            default: {
                // Only whether the Task succeeded is passed on; its result and exception are not
                // read.
                RemoteConfigHelper.notifyRefreshed(((Task<Void>) target).isSuccessful());
            }
        }
    }
}
