// Stand-in for androidx.navigation.NavController under its minified name r2.G_2: wraps the served
// NavController of the activity's NavHostFragment and hands every call on to it, under the
// minified names the app calls (b = addOnDestinationChangedListener, l = handleDeepLink,
// y = setGraph, q = navigate(directions), B = the lazily created graph inflater).
package r2

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment

class G_2(@JvmField val controller: NavController) {

    /** Wraps the NavController of the NavHostFragment held by the container with id [hostId]. */
    constructor(activity: FragmentActivity, @IdRes hostId: Int) : this(
        (activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment).navController
    )

    @JvmField
    val B: Lazy<H_2> = lazy { H_2(controller.navInflater) }

    /** The controller's context and navigator provider (a = context, u = navigatorProvider). */
    val a: android.content.Context get() = controller.context

    val u: androidx.navigation.NavigatorProvider get() = controller.navigatorProvider

    val currentDestination: NavDestination?
        get() = controller.currentDestination

    val graph: NavGraph
        get() = controller.graph

    fun b(listener: NavController.OnDestinationChangedListener) =
        controller.addOnDestinationChangedListener(listener)

    fun removeOnDestinationChangedListener(listener: NavController.OnDestinationChangedListener) =
        controller.removeOnDestinationChangedListener(listener)

    fun l(intent: Intent?): Boolean = controller.handleDeepLink(intent)

    fun y(graph: NavGraph, startDestinationArgs: Bundle?) = controller.setGraph(graph, startDestinationArgs)

    fun q(directions: NavDirections) = controller.navigate(directions)

    fun navigate(@IdRes resId: Int, args: Bundle?, navOptions: NavOptions?) =
        controller.navigate(resId, args, navOptions)

    fun navigate(request: NavDeepLinkRequest, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) =
        controller.navigate(request, navOptions, navigatorExtras)

    fun navigateUp(): Boolean = controller.navigateUp()

    /** currentDestination, wrapped. */
    fun g(): B_2? = controller.currentDestination?.let(::B_2)

    fun n(@IdRes resId: Int, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) =
        controller.navigate(resId, args, navOptions, navigatorExtras)

    /** popBackStack. */
    fun r(): Boolean = controller.popBackStack()

    fun popBackStack(): Boolean = controller.popBackStack()
}
