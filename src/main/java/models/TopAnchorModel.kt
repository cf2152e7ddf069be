package models

import android.content.Context
import android.view.View

/** An empty row at the top of the post, which the screen scrolls back to. */
class TopAnchorModel : PostItemModel<TopAnchorModel, View>() {
    override fun createView(context: Context) = View(context)

    override fun attributes(): List<Any?> = emptyList()
}
