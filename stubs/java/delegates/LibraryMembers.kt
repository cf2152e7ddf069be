// Stand-in for members of library classes under the minified names that delegates.GenericDelegate
// calls them by:
// - ViewPager2: I is isUserInputEnabled, c(item, smooth) setCurrentItem;
// - SwipeDismissBehavior: w(view) is canSwipeDismissView, e the swipe direction, b the dismiss
//   listener (q(view) is its onDismiss);
// - Fragment: I(requestCode, resultCode, data) is onActivityResult;
// - CoordinatorLayout: E its last window insets, F whether it draws the status bar background; a
//   child's LayoutParams.a is its behavior.
package delegates

import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.behavior.SwipeDismissBehavior
import K1.o0_2

val ViewPager2.I: Boolean
    get() = isUserInputEnabled

fun ViewPager2.c(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)

fun SwipeDismissBehavior<*>.w(view: View): Boolean = canSwipeDismissView(view)

val SwipeDismissBehavior<*>.e: Int
    get() = field("swipeDirection").getInt(this)

class DismissListener(private val listener: SwipeDismissBehavior.OnDismissListener) {
    fun q(view: View) = listener.onDismiss(view)
}

val SwipeDismissBehavior<*>.b: DismissListener?
    get() = (field("listener").get(this) as SwipeDismissBehavior.OnDismissListener?)?.let { DismissListener(it) }

private fun field(name: String) = SwipeDismissBehavior::class.java.getDeclaredField(name).also { it.isAccessible = true }

@Suppress("DEPRECATION")
fun Fragment.I(requestCode: Int, resultCode: Int, data: Intent?) = onActivityResult(requestCode, resultCode, data)

private fun coordinatorField(name: String) = CoordinatorLayout::class.java.getDeclaredField(name).also { it.isAccessible = true }

var CoordinatorLayout.E: o0_2?
    get() = (coordinatorField("mLastInsets").get(this) as WindowInsetsCompat?)?.let { o0_2(it) }
    set(value) = coordinatorField("mLastInsets").set(this, value?.compat)

var CoordinatorLayout.F: Boolean
    get() = coordinatorField("mDrawStatusBarBackground").getBoolean(this)
    set(value) = coordinatorField("mDrawStatusBarBackground").setBoolean(this, value)

val CoordinatorLayout.LayoutParams.a: CoordinatorLayout.Behavior<*>?
    get() = behavior
