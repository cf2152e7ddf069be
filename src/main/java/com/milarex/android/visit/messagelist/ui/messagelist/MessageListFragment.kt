/*
 * Wires the message list screen to MessageListViewModel. Toolbar items, the unread-only box and
 * the filter bar's buttons each pass an action kind to MessageListActionHandler. Every state the
 * view model emits is drawn onto the view and handed to RowAdapter, whose row taps go to
 * CaptureFunction 16 with the row's stored candidacy. A second coroutine reruns
 * MessageListSuspendLambda each time the view starts.
 */
package com.milarex.android.visit.messagelist.ui.messagelist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.apply.CaptureFunction
import app.messagelist.MessageListActionHandler
import app.messagelist.MessageListSuspendLambda
import base.BaseFragment
import com.google.android.material.appbar.MaterialToolbar
import com.milarex.android.visit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The list of the user's applications, each opening its message thread; refreshed from the server on each start. */
class MessageListFragment : BaseFragment(10) {
    val viewModel: MessageListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // MessageListActionHandler's kinds: 0 OPEN, 1 SELECT, 2 REFRESH, 3 CLOSE, 4 and 6 the info sheets, 5 CLEAR then REFRESH.
        fun handle(kind: Int) = MessageListActionHandler(this, kind).invoke()
        // The filter item sends 0, the featured item sends 4, and any other menu item sends 6.
        view.findViewById<MaterialToolbar>(R.id.message_list_toolbar).setOnMenuItemClickListener { item ->
            handle(
                when (item.itemId) {
                    R.id.message_list_menu_filter -> 0
                    R.id.message_list_menu_featured -> 4
                    else -> 6
                },
            )
            // Marks every menu click as handled.
            true
        }
        val unreadOnly = view.findViewById<CheckBox>(R.id.message_list_unread_only)
        // Reads the box after the click has toggled it: ticked sends 1, unticked sends 5.
        unreadOnly.setOnClickListener { handle(if (unreadOnly.isChecked) 1 else 5) }
        view.findViewById<View>(R.id.message_list_close_filter).setOnClickListener { handle(3) }
        view.findViewById<View>(R.id.message_list_retry).setOnClickListener { handle(2) }
        view.findViewById<View>(R.id.message_list_show_all).setOnClickListener { handle(5) }
        val adapter = RowAdapter(CaptureFunction(16, this))
        view.findViewById<RecyclerView>(R.id.message_list_recycler).adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                view.findViewById<View>(R.id.message_list_filter_bar).isVisible = state.isFilterOpen
                // Keeps the box in step with state, so show-all unticks it once the filter is
                // cleared.
                unreadOnly.isChecked = state.unreadOnly
                view.findViewById<View>(R.id.message_list_error).isVisible = state.isFailed
                // A failed refresh shows the error view rather than the empty text, even when no
                // row passes the filter.
                view.findViewById<View>(R.id.message_list_empty).isVisible = !state.isFailed && state.shownRows.isEmpty()
                view.findViewById<View>(R.id.message_list_show_all).isVisible = state.unreadOnly
                adapter.rows = state.shownRows
            }
        }
        // repeatOnLifecycle starts the lambda each time the view reaches STARTED and cancels it
        // when the view stops, which gives the refresh on each start.
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MessageListSuspendLambda(this@MessageListFragment, null) as suspend CoroutineScope.() -> Unit,
            )
        }
    }

    /** One row per application: the project and company, the latest message and the unread count; a tap opens the thread. */
    private class RowAdapter(private val onClick: (Any?) -> Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var rows: List<MessageListViewModel.Row> = emptyList()
            set(value) {
                field = value
                // Every new list rebinds all rows; no diffing is done.
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged()
            }

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Padding is in pixels.
                setPadding(32, 24, 32, 24)
            },
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView as TextView
            val unread = row.candidacy.unreadMessageCount
            // Gives up to three lines, for example the title and company, then the latest message,
            // then the unread text. A null latest message drops its line, and so does an unread
            // count of zero.
            view.text = listOfNotNull(
                "${row.projectTitle} · ${row.companyName}",
                row.latestMessage,
                view.resources.getString(R.string.message_list_unread, unread).takeIf { unread > 0 },
            ).joinToString("\n")
            view.setOnClickListener { onClick(row.candidacy) }
        }
    }
}
