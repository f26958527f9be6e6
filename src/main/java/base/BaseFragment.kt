package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment base: the subclass builds its view (onCreateView or createView), then setupView,
 * initViews and initData run once the view exists; releaseBinding and clearBinding run when the
 * view is destroyed.
 */
abstract class BaseFragment : Fragment() {
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View = createView(inflater, container)

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        throw IllegalStateException("The fragment builds no view")

    open fun setupView() {}

    open fun initViews() {}

    open fun initData() {}

    open fun releaseBinding() {}

    open fun clearBinding() {}

    /**
     * This override is final, so subclasses override the two-argument onCreateView or createView
     * instead; with neither, building the view throws.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is fixed: setupView, then initViews, then initData, all after the view exists.
        setupView()
        initViews()
        initData()
    }

    override fun onDestroyView() {
        // Both release hooks run after the superclass has torn down the view.
        super.onDestroyView()
        releaseBinding()
        clearBinding()
    }
}
