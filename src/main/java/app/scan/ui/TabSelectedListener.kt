/*
 * On tab choice, the position indexes fileTypes to set the filter, the list is emptied, its
 * category header rebuilt, and the view model reloads with scanParams. A position past fileTypes
 * keeps the old filter but still clears and reloads; reselecting does nothing.
 */
package app.scan.ui

import com.google.android.material.tabs.TabLayout
import file.recovery.feature.scan.activity.RecentFileActivity

class TabSelectedListener(private val activity: RecentFileActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position < activity.fileTypes.size) {
            activity.scanParams?.filterFileType = activity.fileTypes[tab.position]
        }
        activity.adapter?.updateItems(ArrayList())
        activity.adapter?.setHeaderView(activity.buildCategoryView())
        activity.viewModel.applyCondition(activity.scanParams)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
