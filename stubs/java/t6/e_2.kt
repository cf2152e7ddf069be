// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView under its
// minified name t6.e_2: the served view, so the app's subclass is a real bottom navigation. The
// listeners last set are kept under their minified names: v (item selected; b(item) asks it) and w
// (item reselected).
package t6

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

open class e_2(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {
    fun interface Selected {
        fun b(item: MenuItem): Boolean
    }

    @JvmField
    var v: Selected? = null

    @JvmField
    var w: Any? = null

    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        super.setOnItemSelectedListener(listener)
        v = listener?.let { selected -> Selected { selected.onNavigationItemSelected(it) } }
    }

    override fun setOnItemReselectedListener(listener: OnItemReselectedListener?) {
        super.setOnItemReselectedListener(listener)
        w = listener
    }
}
