// Stand-ins for the minified members of served classes that RichTextBridge's merged listeners read
// (copies of the libraries' own listeners): each hands on to the served class, through reflection
// where the library keeps the member private.
package app.richtext

import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.unit.Density
import androidx.core.view.MenuProvider
import androidx.core.view.WindowInsetsCompat
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.CopyOnWriteArrayList

private fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** Density.getDensity() (d1.b_2's b()). */
fun Density.b(): Float = density

/** CollapsingToolbarLayout's last window insets (R after minification). */
var CollapsingToolbarLayout.R: K1.o0_2?
    get() = (field(CollapsingToolbarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?)?.let { K1.o0_2(it) }
    set(value) = field(CollapsingToolbarLayout::class.java, "lastInsets").set(this, value?.compat)

/** BottomSheetBehavior's sheet callbacks (W after minification). */
@Suppress("UNCHECKED_CAST")
val BottomSheetBehavior<*>.W: ArrayList<BottomSheetBehavior.BottomSheetCallback?>
    get() = field(BottomSheetBehavior::class.java, "callbacks").get(this) as ArrayList<BottomSheetBehavior.BottomSheetCallback?>

/** Toolbar's menu view (r) and its presenter (K, null without a menu); f() tells whether the overflow menu shows. */
val Toolbar.r: Toolbar
    get() = this

val Toolbar.K: Toolbar?
    get() = if (menu.hasVisibleItems()) this else null

fun Toolbar.f(): Boolean = isOverflowMenuShowing

/** Toolbar's menu host helper (a0) and its menu providers (t), each ready to prepare the menu. */
val Toolbar.a0: Toolbar
    get() = this

@Suppress("UNCHECKED_CAST")
val Toolbar.t: CopyOnWriteArrayList<g2.L_2>
    get() {
        val helper = field(Toolbar::class.java, "mMenuHostHelper").get(this)
        val providers = helper.field(helper.javaClass, "mMenuProviders").get(helper) as Collection<MenuProvider>
        val current: Menu = menu
        return CopyOnWriteArrayList(providers.map { g2.L_2(it, current) })
    }

/** SqlDriver.execute with a statement binder (t3.f_2's G). */
fun SqlDriver.G(identifier: Int?, sql: String, parameters: Int, binder: (SqlPreparedStatement) -> Unit) =
    execute(identifier, sql, parameters, binder)
