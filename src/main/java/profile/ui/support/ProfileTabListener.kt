/*
 * Makes the page the user selects in the pager the view model's current row mapper by writing the
 * matching entry of tabs.items.
 */
package profile.ui.support

import androidx.viewpager2.widget.ViewPager2
import app.profile.tabs.RowMapper
import com.milarex.android.visit.profile.ui.ProfileFragment

internal class ProfileTabListener(
    val fragment: ProfileFragment,
    val tabs: RowMapper
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel.postRowMapper.value = tabs.items[position]
    }
}
