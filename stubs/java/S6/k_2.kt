// Stand-in for material's TabLayout.TabView under its minified name S6.k_2: d() is update, which
// shows the tab's text and content description on the served tab.
package S6

class k_2(private val tab: h_2) {
    fun d() {
        tab.tab.setText(tab.a).setContentDescription(tab.b)
    }
}
