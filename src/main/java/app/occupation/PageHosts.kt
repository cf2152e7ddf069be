package app.occupation

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.helpers.AppUtils
import app.ui2.CompanyHomeFragment
import app.ui2.CompanyHomeViewModel
import com.milarex.android.visit.post.ui.post.PostFragment
import destination.Destination
import navigation.NavExtras
import navigation.NavOptions
import screens.ScreenBinding

/** The company home tab's view model. */
internal val CompanyHomeFragment.vm: CompanyHomeViewModel
    get() = viewModel

/** The company page that switches between this tab and the others. */
internal val CompanyHomeFragment.tabSwitcher: Fragment?
    get() = host

/** The post screen's view model. */
internal val PostFragment.vm
    get() = viewModel

/** The pager of a company page's tabs, found under the page's toolbar root. */
internal val ScreenBinding.viewPager: ViewPager2?
    get() = findPager(toolbar.rootView)

private fun findPager(view: View): ViewPager2? = when (view) {
    is ViewPager2 -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPager(view.getChildAt(it)) }
    else -> null
}

/** Navigates by the destination's deep link when a navigation controller was found; does nothing otherwise. */
internal fun AppUtils.navigateToDeepLink(navController: r2.G_2?, destination: Destination, options: NavOptions?, extras: NavExtras?) {
    if (navController != null) navigateToDeepLink(navController, destination, options, extras)
}
