/*
 * Shows a centred progress spinner with 32 dp above and below it, and keeps no state.
 */
package models

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** Stands in for the post's content while it loads. */
class SkeletonModel : PostItemModel<SkeletonModel, FrameLayout>() {
    override fun createView(context: Context) = FrameLayout(context).apply {
        val padding = dp(context, 32)
        setPadding(0, padding, 0, padding)
        // WRAP_CONTENT with Gravity.CENTER keeps the bar at its own size in the middle of the
        // frame.
        addView(ProgressBar(context), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun attributes(): List<Any?> = emptyList()
}
