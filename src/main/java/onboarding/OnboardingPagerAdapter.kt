package onboarding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import file.recovery.R

/** The three guide pages; the activity shows each page's title and text below the pager. */
class OnboardingPagerAdapter(private val activity: Activity) : RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(activity).inflate(R.layout.item_onboarding_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        /**
         * Later pages fade: alpha is 1.0, 0.8 and 0.6 for pages 0, 1 and 2.
         */
        holder.itemView.alpha = 1.0f - 0.2f * position
    }

    /**
     * Fixed at three; the guide's button jumps to item 2 as the last page.
     */
    override fun getItemCount(): Int = 3
}
