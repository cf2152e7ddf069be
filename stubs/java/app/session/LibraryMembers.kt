// Stand-in for members of library (and app) classes under the minified names that
// app.session.ComponentWrapper calls them by:
// - Ktor: a ResponseException's r is its response, a response's g() its status;
// - RecyclerView: s(child) tells the view a child is detached;
// - NestedScrollView: j(velocity) flings, u is its scroller, getVerticalScrollFactorCompat() the
//   scroll factor of a vertical scroll event;
// - navigation: a NavHostFragment's o0() is its NavController, whose g.o() is the current back stack
//   entry, u() its child FragmentManager; a FragmentManager's E(id) and F(tag) find a fragment;
// - MainActivity's s() is its FragmentManager, SearchFragment's o0() its view model.
package app.session

import android.util.TypedValue
import android.view.View
import android.widget.OverScroller
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.milarex.android.visit.search.ui.SearchFragment
import com.milarex.android.visit.ui.main.MainActivity
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import search.SearchViewModel

val ResponseException.r: HttpResponse
    get() = response

fun HttpResponse.g(): HttpStatusCode = status

fun RecyclerView.s(child: View) = onChildDetachedFromWindow(child)

fun NestedScrollView.j(velocityY: Int) = fling(velocityY)

val NestedScrollView.u: OverScroller
    get() = NestedScrollView::class.java.getDeclaredField("mScroller").also { it.isAccessible = true }.get(this) as OverScroller

fun NestedScrollView.getVerticalScrollFactorCompat(): Float {
    val value = TypedValue()
    check(context.theme.resolveAttribute(android.R.attr.listPreferredItemHeight, value, true)) { "Expected theme to define listPreferredItemHeight." }
    return value.getDimension(context.resources.displayMetrics)
}

class NavHostMembers(controller: NavController) {
    @JvmField
    val g = BackStack(controller)

    class BackStack(private val controller: NavController) {
        fun o(): r2.o_2? = controller.currentBackStackEntry?.let { r2.o_2(it) }
    }
}

fun NavHostFragment.o0(): NavHostMembers = NavHostMembers(navController)

fun NavHostFragment.u(): FragmentManager = childFragmentManager

fun FragmentManager.E(id: Int): Fragment? = findFragmentById(id)

fun FragmentManager.F(tag: String): Fragment? = findFragmentByTag(tag)

fun MainActivity.s(): FragmentManager = supportFragmentManager

fun SearchFragment.o0(): SearchViewModel = viewModel
