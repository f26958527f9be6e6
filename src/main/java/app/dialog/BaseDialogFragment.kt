package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment base: the subclass builds its view, then setupViews, setupListeners and initData
 * run once the view exists; releaseBinding runs when the view is destroyed.
 */
abstract class BaseDialogFragment : DialogFragment() {
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun initData() {}

    open fun releaseBinding() {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }
}
