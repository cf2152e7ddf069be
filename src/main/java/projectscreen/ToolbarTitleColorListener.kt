/*
 * Turns how far the app bar has collapsed into a fraction. That fraction picks a colour between
 * the expanded and collapsed ones for the toolbar's title, navigation icon and overflow icon.
 */
package projectscreen

import android.animation.ArgbEvaluator
import com.google.android.material.appbar.AppBarLayout
import bindings.ScreenBinding
import com.milarex.android.visit.project.ui.ProjectFragment

/**
 * Blends the toolbar's title and icons from the expanded colour to the collapsed one as the app bar
 * collapses.
 */
class ToolbarTitleColorListener(
    private val expandedColor: Int,
    private val collapsedColor: Int,
    private val binding: ScreenBinding,
    @Suppress("unused") private val fragment: ProjectFragment,
) : (AppBarLayout, Int) -> Unit {
    /**
     * Kept and reused for every offset change.
     */
    private val evaluator = ArgbEvaluator()

    override fun invoke(appBar: AppBarLayout, verticalOffset: Int) {
        val range = appBar.totalScrollRange
        // The offset runs from 0 when expanded down to minus the range, so a range of 200 and an
        // offset of -50 give 0.25. A zero range counts as expanded, because the division would
        // give NaN.
        val fraction = if (range == 0) 0f else (-verticalOffset).toFloat() / range
        // Clamping keeps an overshooting offset within the two colours.
        val color = evaluator.evaluate(fraction.coerceIn(0f, 1f), expandedColor, collapsedColor) as Int
        binding.toolbar.setTitleTextColor(color)
        binding.toolbar.navigationIcon?.setTint(color)
        binding.toolbar.overflowIcon?.setTint(color)
    }
}
