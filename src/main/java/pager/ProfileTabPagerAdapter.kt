/*
 * Serves one fragment per profile tab through the factory and takes titles from it too. Page ids
 * come from each tab's enum ordinal, so FragmentStateAdapter can keep a tab's fragment across
 * reorders and drop fragments of removed tabs.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.milarex.visit.app.shared.feature.profile.ProfileTab
import tab.ProfileTabFragmentFactory

/** The profile screen's pages, one per tab; a tab keeps its page when the list changes. */
class ProfileTabPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    tabs: List<ProfileTab>,
    private val factory: ProfileTabFragmentFactory,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var tabs: List<ProfileTab> = tabs

    fun submitTabs(newTabs: List<ProfileTab>) {
        // An equal list returns early, so resubmitting the same tabs does not rebind every page.
        if (newTabs == tabs) return
        tabs = newTabs
        notifyDataSetChanged()
    }

    fun tabAt(position: Int): ProfileTab = tabs[position]

    fun getTitle(position: Int): CharSequence = factory.title(tabs[position])

    override fun getItemCount(): Int = tabs.size

    /**
     * Using the ordinal as the id assumes each tab appears at most once in the list.
     */
    override fun getItemId(position: Int): Long = tabs[position].ordinal.toLong()

    /**
     * This must agree with getItemId; otherwise, the adapter would discard fragments of tabs still
     * shown.
     */
    override fun containsItem(itemId: Long): Boolean = tabs.any { it.ordinal.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = factory.create(tabs[position])
}
