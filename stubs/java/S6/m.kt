// Stand-in for material's TabLayoutMediator.TabConfigurationStrategy under its minified name S6.m:
// a(tab, position) is onConfigureTab, handed on from the served interface.
package S6

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

fun interface m : TabLayoutMediator.TabConfigurationStrategy {
    fun a(tab: h_2, position: Int)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = a(h_2(tab), position)
}
