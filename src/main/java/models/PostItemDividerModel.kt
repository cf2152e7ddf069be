/*
 * Draws a light grey line one dp tall across the row, with 16 dp of frame padding around it, and
 * holds no state.
 */
package models

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

/** A thin rule between parts of the post. */
class PostItemDividerModel : PostItemModel<PostItemDividerModel, FrameLayout>() {
    /**
     * The 16 dp padding on every side sets both the line's side inset and the space above and
     * below it.
     */
    override fun createView(context: Context) = FrameLayout(context).apply {
        val margin = dp(context, 16)
        setPadding(margin, margin, margin, margin)
        addView(View(context).apply { setBackgroundColor(Color.LTGRAY) }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp(context, 1)))
    }

    /**
     * With no state, every divider has the same empty attribute list.
     */
    override fun attributes(): List<Any?> = emptyList()
}
