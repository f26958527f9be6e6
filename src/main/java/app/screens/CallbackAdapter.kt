/*
 * Serves as one callback object for many listener interfaces, routing each callback to a static
 * helper or to a method of target. The numeric type picks the behaviour only in execute,
 * executeSafely, get and invoke, and every other callback ignores it. Each callback casts target,
 * and sometimes its argument, to the class it expects, so a type and target that do not match fail
 * with ClassCastException only when that callback fires.
 */
package app.screens

import adapters.PhotoAdapter
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import androidx.core.view.WindowInsetsCompat as a0_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.welvelix.photoai.ui.view.OuterLayerView
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity
import io.bidmachine.NetworkAdUnit
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkRegistry
import io.bidmachine.PrivacySheetData
import io.bidmachine.TrackEventType
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.ads.networks.gam_dynamic.InternalAd
import io.bidmachine.iab.utils.IabClickCallback
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl
import io.bidmachine.util.Executable
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import androidx.activity.result.ActivityResultCallback
import io.bidmachine.util.SafeExecutable
import io.bidmachine.utils.lazy.LazyValue
import io.bidmachine.z_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallbackAdapter : OnItemClickListener, ActivityResultCallback<Any?>, OuterLayerView.OnCenterChangedListener, N5.m_2.a_2<Any?>, OnApplyWindowInsetsListener, WebViewCompat.WebMessageListener, LazyValue<Any?>, SafeExecutable<Any?>, Executable, OnCompleteListener<Any?> {
    /**
     * Selector read by the branching callbacks: 13 for execute and executeSafely, 8 to 12 for get
     * and 3 for invoke, with every other value falling to that method's default branch.
     */
    @JvmField val type: Int
    @JvmField val target: Any
    /**
     * Fixes type at 5, so get, execute, executeSafely and invoke all take their default branches.
     */
    constructor(listener: b5.b_2.a_2, component: Any, longNumber: Long) {
        type = 5
        target = component
    }

    constructor(listener: b5.b_2.a_2, list: List<*>){
        type = 4
        target = list
    }

    constructor(target: Any, type: Int) {
        this.type = type
        this.target = target
    }

    override fun onApplyWindowInsets(anElement: View, startList: a0_2): a0_2 {
        return AndroidWebViewContainer.b(target as AndroidWebViewContainer, anElement, startList)
    }

    /**
     * A null result returns before anything is launched; otherwise the album file load runs on the
     * IO dispatcher inside the view model's scope, so it stops if that view model is cleared.
     */
    override fun onActivityResult(result: Any?): Unit {
        val uri = result as Uri?
        if(uri==null) return
        val viewModel = (target as PhotoEnhanceMainActivity).viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewmodel.GetAlbumSelectFile(uri, viewModel).load()
        }
    }

    /**
     * Looks up the clicked row in the adapter's own data list by position and passes that item's
     * index, not the row position, to the restore handler.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit {
        (adapter.data[position] as PhotoAdapter.Item).let {
            RestoreEntranceClickHandler(it.index, (target as MainActivity)).invoke()
        }
    }

    override fun execute(value: Any?): Unit {
        when(type){
            13->{
                io.bidmachine.util.b_2.a(this, value)
            }
            else->{
                // The default branch needs value to be a non-null PrivacySheetData, or the cast
                // throws.
                io.bidmachine.displays.f_2.a(target as io.bidmachine.displays.f_2, value as PrivacySheetData)
            }
        }
    }

    override fun executeSafely(value: Any?): Boolean {

        return when(type){
            13->{
                io.bidmachine.util.b_2.b(this, value)
            }else->{
                io.bidmachine.util.a_2.a(this, value)
            }
        }
    }

    /**
     * Each branch casts target to a different class, so the type chosen at construction decides
     * what target must be; the default branch treats it as a String.
     */
    override fun get(): Any? {
        return when(type){
            8->{
                io.bidmachine.e_2.d_2.c(target as io.bidmachine.e_2)
            }
            9->{
                z_2.a(target as TrackEventType)
            }
            10->{
                NetworkRegistry.b_2.a(target as NetworkAdapter)
            }
            11->{
                GAMLoader.a(target as NetworkAdUnit)
            }
            12->{
                io.bidmachine.ads.networks.gam_dynamic.b_2.b(target as InternalAd)
            }else->{ VisibilityTrackerImpl.f(target as String) }
        }
    }

    /**
     * Only type 3 hands target, cast to SizeInfo, on to the listener.
     */
    override fun invoke(listener: Any?): Unit {
        when(type){
            3->{
                (listener as a5.e0_2.c_2).b(target as session.SizeInfo)
            }
            else->{

                listener as b5.b_2
            }
        }
    }

    /**
     * The finished task is not inspected: success and failure alike complete the target's b with a
     * null result.
     */
    override fun onComplete(task: Task<Any?>): Unit {
        (target as q7.E_2.a_2).b.trySetResult(null)
    }

    override fun onExecute(value: Any?): Unit {

        io.bidmachine.ads.networks.mraid.b_2.c(target as IabClickCallback, value as Boolean?)
    }

    override fun onPostMessage(view: WebView, message: WebMessageCompat, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: JavaScriptReplyProxy): Unit {

        (target as WebViewBridgeInterface).onHandleCallback(view, message, sourceOrigin, isMainFrame, replyProxy)
    }

    /**
     * Passes this adapter itself along with the error, as execute and executeSafely do for type
     * 13.
     */
    override fun onThrows(error: Throwable): Unit {

        io.bidmachine.util.b_2.c(this, error)
    }
}
