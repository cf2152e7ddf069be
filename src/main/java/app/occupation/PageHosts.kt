package app.occupation

import androidx.fragment.app.Fragment
import app.helpers.AppUtils
import app.ui2.CompanyHomeFragment
import app.ui2.CompanyHomeViewModel
import com.milarex.android.visit.post.ui.post.PostFragment
import destination.Destination
import navigation.NavExtras
import navigation.NavOptions

/** The company home tab's view model. */
internal val CompanyHomeFragment.vm: CompanyHomeViewModel
    get() = viewModel

/** The company page that switches between this tab and the others. */
internal val CompanyHomeFragment.tabSwitcher: Fragment?
    get() = host

/** The post screen's view model. */
internal val PostFragment.vm
    get() = viewModel

/** Navigates by the destination's deep link when a navigation controller was found; does nothing otherwise. */
internal fun AppUtils.navigateToDeepLink(navController: r2.G_2?, destination: Destination, options: NavOptions?, extras: NavExtras?) {
    if (navController != null) navigateToDeepLink(navController, destination, options, extras)
}
