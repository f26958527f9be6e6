package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs. The subclasses name their steps in several ways; each name is a step
 * here, run in this order: the view, its views, its data, its listeners, its observers; on
 * destroying the view the resources, listeners, state and binding are released.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Forwards to the two-argument overload, so subclasses override that or createView.
     * savedInstanceState is not passed on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = createView(inflater, container)

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The hooks below run on every view creation, including when the view is recreated after a
        // configuration change.
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initView()
        bindData()
        bindListeners()
        setupListeners()
        initObserver()
        setupPlayer()
        initData()
    }

    override fun onDestroyView() {
        // Subclass releases run before super, while the view still exists.
        onReleaseResources()
        clearListeners()
        clearState()
        clearBinding()
        releaseBinding()
        super.onDestroyView()
    }

    open fun setupViews() {}
    open fun initView() {}
    open fun bindData() {}
    open fun bindListeners() {}
    open fun setupListeners() {}
    open fun initObserver() {}
    open fun setupPlayer() {}
    open fun initData() {}
    open fun onReleaseResources() {}
    open fun clearListeners() {}
    open fun clearState() {}
    open fun clearBinding() {}
    open fun releaseBinding() {}
}
