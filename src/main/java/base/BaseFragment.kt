package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment base: the subclass builds its view, then setupView and initData run once the view
 * exists; releaseBinding runs when the view is destroyed.
 */
abstract class BaseFragment : Fragment() {
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun setupView() {}

    open fun initData() {}

    open fun releaseBinding() {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }
}
