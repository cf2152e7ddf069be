package app.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The binding of activity_main: its CoordinatorLayout root and the bottom navigation. Generated
 * binding holders that carry this layout extend it and fill both views.
 */
open class MainBinding() {
    @JvmField
    var coordinator: CoordinatorLayout? = null

    @JvmField
    var bottomNavigation: View? = null

    constructor(coordinator: CoordinatorLayout, bottomNavigation: View) : this() {
        this.coordinator = coordinator
        this.bottomNavigation = bottomNavigation
    }
}
