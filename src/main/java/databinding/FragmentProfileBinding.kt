/*
 * Holds the profile screen's views. bind looks each one up by id beneath a given root, and tabs
 * and composeView are second names that return the same objects as tabLayout and floatingView.
 */
package databinding

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.milarex.android.visit.R

/** The binding of fragment_profile: the collapsing header, the tabs and the floating edit button. */
class FragmentProfileBinding(
    @JvmField val rootLayout: CoordinatorLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val collapsingToolbar: CollapsingToolbarLayout,
    @JvmField val coverImage: ImageView,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val headerTitle: TextView,
    @JvmField val headerSubtitle: TextView,
    @JvmField val headerIconButton: ImageButton,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val floatingView: ComposeView,
) : ViewBinding {
    /** The tab strip, under the name the theme updater uses. */
    val tabs: TabLayout get() = tabLayout

    /** The floating compose view, which toasts are shown above. */
    val composeView: ComposeView get() = floatingView

    /**
     * Returns the CoordinatorLayout that bind received.
     */
    override fun getRoot(): CoordinatorLayout = rootLayout

    /**
     * bind expects the root of fragment_profile itself. A root that is not a CoordinatorLayout
     * fails the cast. An id with no view beneath the root makes requireViewById throw
     * IllegalArgumentException. A view of another type fails with a cast error, because each
     * lookup takes its type from the constructor parameter it fills. The argument order must match
     * the constructor's.
     */
    companion object {
        /**
         * Lets Java callers write FragmentProfileBinding.bind(view) without going through
         * Companion.
         */
        @JvmStatic
        fun bind(view: View): FragmentProfileBinding = FragmentProfileBinding(
            view as CoordinatorLayout,
            ViewCompat.requireViewById(view, R.id.app_bar_layout),
            ViewCompat.requireViewById(view, R.id.collapsing_toolbar),
            ViewCompat.requireViewById(view, R.id.cover_image),
            ViewCompat.requireViewById(view, R.id.toolbar),
            ViewCompat.requireViewById(view, R.id.header_title),
            ViewCompat.requireViewById(view, R.id.header_subtitle),
            ViewCompat.requireViewById(view, R.id.header_icon_button),
            ViewCompat.requireViewById(view, R.id.tab_layout),
            ViewCompat.requireViewById(view, R.id.view_pager),
            ViewCompat.requireViewById(view, R.id.floating_view),
        )
    }
}
