package nav

import app.helpers.AppUtils
import destination.Destination
import navigation.NavController
import navigation.NavExtras
import navigation.NavOptions

/** Navigates to [destination] by its deep link (see [AppUtils.navigateToDeepLink]). */
fun navigateToDeepLink(navController: NavController, destination: Destination, options: NavOptions?, extras: NavExtras?) =
    AppUtils.navigateToDeepLink(navController, destination, options, extras)
