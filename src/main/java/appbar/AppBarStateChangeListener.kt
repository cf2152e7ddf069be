package appbar

import com.google.android.material.appbar.AppBarLayout

/** Reports whether the app bar is fully collapsed, each time that changes. */
class AppBarStateChangeListener(private val onCollapsedChanged: (Boolean) -> Unit) :
    AppBarLayout.OnOffsetChangedListener {
    private var collapsed: Boolean? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val isCollapsed = appBarLayout.totalScrollRange > 0 &&
            -verticalOffset >= appBarLayout.totalScrollRange
        if (collapsed != isCollapsed) {
            collapsed = isCollapsed
            onCollapsedChanged(isCollapsed)
        }
    }
}
