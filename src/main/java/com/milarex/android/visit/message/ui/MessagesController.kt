package com.milarex.android.visit.message.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.milarex.android.visit.R
import messages.Message
import messages.MessagesViewState

/**
 * The messages of a thread, one row each: the viewer's own at the end side, the other user's at
 * the start side; a failed message says so. A tap on a message opens its image, else the profile of
 * its sender when that is the other user.
 */
class MessagesController(
    private val context: Context,
    private val onProfileClick: (Long) -> Unit,
    private val onCompanyClick: (Long) -> Unit,
    private val onProjectClick: (Long) -> Unit,
    private val onImageClick: (String) -> Unit,
) : TypedEpoxyController<MessagesViewState>() {

    override fun buildModels(data: MessagesViewState) {
        data.messages.forEach { message ->
            val onClick = message.imageUrl?.let { url -> { onImageClick(url) } }
                ?: message.userId?.takeUnless { message.isMine }?.let { userId -> { onProfileClick(userId) } }
            MessageModel(message, context.getString(R.string.messages_failed), onClick).id(message.id).addTo(this)
        }
    }

    private class MessageModel(
        private val message: Message,
        private val failedText: String,
        private val onClick: (() -> Unit)?,
    ) : EpoxyModel<TextView>() {
        override fun getDefaultLayout(): Int = 0

        override fun getViewType(): Int = R.id.messages_recycler_view

        override fun buildView(parent: ViewGroup): TextView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        override fun bind(view: TextView) {
            view.gravity = if (message.isMine) Gravity.END else Gravity.START
            view.text = if (message.isFailed) "${message.text}\n$failedText" else message.text
            view.setOnClickListener(onClick?.let { click -> View.OnClickListener { click() } })
        }

        override fun equals(other: Any?): Boolean = other is MessageModel && other.message == message && super.equals(other)

        override fun hashCode(): Int = 31 * super.hashCode() + message.hashCode()
    }
}
