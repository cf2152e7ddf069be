package tab

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.profile.tabs.BasicInfoTabFragment
import app.profile.tabs.BookmarkTabFragment
import app.profile.tabs.StoryTabFragment
import com.milarex.android.visit.profile.ui.connections.ConnectionsFragment
import com.milarex.android.visit.profile.ui.tabs.ProfileTabFragment
import com.milarex.visit.app.shared.feature.profile.ProfileTab
import javax.inject.Inject

/**
 * Builds the fragment of each profile tab, and names the tabs. Each tab is given [userId], the user
 * the profile screen shows (null: the viewer), as its argument of that name.
 */
class ProfileTabFragmentFactory @Inject constructor(private val context: Context, private val userId: String? = null) {
    fun create(tab: ProfileTab): Fragment = when (tab) {
        ProfileTab.PROFILE -> ProfileTabFragment()
        ProfileTab.BASIC_INFO -> BasicInfoTabFragment()
        ProfileTab.STORY -> StoryTabFragment()
        ProfileTab.BOOKMARK -> BookmarkTabFragment()
        ProfileTab.CONNECTIONS -> ConnectionsFragment()
    }.apply { arguments = bundleOf("userId" to userId) }

    fun title(tab: ProfileTab): CharSequence = context.getString(tab.titleRes)
}
