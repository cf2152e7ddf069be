// Stand-in for material's TabLayout.Tab under its minified name S6.h_2, around the served tab:
// a(resId) sets the text a from the tab layout's resources, b is the content description, and f the
// tab's view, whose d() shows both on the served tab.
package S6

import com.google.android.material.tabs.TabLayout

class h_2(@JvmField val tab: TabLayout.Tab) {
    @JvmField
    var a: CharSequence? = tab.text

    @JvmField
    var b: CharSequence? = tab.contentDescription

    @JvmField
    val f: k_2? = if (tab.parent != null) k_2(this) else null

    fun a(resId: Int) {
        val parent = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
        a = parent.resources.getText(resId)
    }
}
