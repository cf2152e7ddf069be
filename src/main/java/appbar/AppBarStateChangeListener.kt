package appbar

import com.google.android.material.appbar.AppBarLayout

/** Reports whether the app bar is fully collapsed (as one that can't expand is), each time that changes. */
class AppBarStateChangeListener(private val onCollapsedChanged: (Boolean) -> Unit) :
    AppBarLayout.OnOffsetChangedListener {
    private var collapsed: Boolean? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val isCollapsed = -verticalOffset >= appBarLayout.totalScrollRange
        if (collapsed != isCollapsed) {
            collapsed = isCollapsed
            onCollapsedChanged(isCollapsed)
        }
    }
}
