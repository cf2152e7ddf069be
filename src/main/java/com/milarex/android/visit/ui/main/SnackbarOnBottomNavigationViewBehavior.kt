package com.milarex.android.visit.ui.main

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Keeps a snackbar in MainActivity's CoordinatorLayout above the bottom navigation: it follows the
 * navigation's top edge while the navigation is shown.
 */
class SnackbarOnBottomNavigationViewBehavior : BaseTransientBottomBar.Behavior() {
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is NavigationBarView

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val covered = if (dependency.visibility == View.VISIBLE) dependency.height - dependency.translationY else 0f
        child.translationY = -covered.coerceAtLeast(0f)
        return true
    }
}
