package models

import android.content.Context
import android.view.View

/** An empty row before the post's footer; its bound listener tells when the footer comes into view. */
class FooterBindListenerModel : PostItemModel<FooterBindListenerModel, View>() {
    override fun createView(context: Context) = View(context)

    override fun attributes(): List<Any?> = emptyList()
}
