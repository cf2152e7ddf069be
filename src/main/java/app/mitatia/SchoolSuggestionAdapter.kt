/*
 * Adapts a list of school suggestions for a dropdown. Each row is bound through ToastContainer,
 * and its name is written into the footer tag map. The adapter shares its items list with
 * ArrayAdapter, and filtering is handed to SuggestionFilter with type 1.
 */
package app.mitatia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import app.profile.binding.BindingTask
import app.profile.binding.ToastContainer
import app.profile.edit.SchoolSuggestion
import com.milarex.android.visit.R
import profile.actionlist.getFooterTagMap

class SchoolSuggestionAdapter private constructor(
    context: Context,
    @JvmField val items: ArrayList<SchoolSuggestion>
) : ArrayAdapter<SchoolSuggestion>(context, R.layout.item_school_suggestion, items) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Starts with an empty list, so getCount is 0 until items is filled.
     */
    constructor(context: Context) : this(context, arrayListOf())

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): SchoolSuggestion = items[position]

    override fun getFilter(): Filter = SuggestionFilter(this, 1)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            ToastContainer.bind(inflater.inflate(R.layout.item_school_suggestion, parent, false))
        } else {
            ToastContainer.bind(convertView)
        }
        // The cached task is removed before it is posted again, which leaves at most one pending
        // run of it on the row view's message queue, even when getView rebinds the same view
        // several times before the queue reaches it.
        binding.getFooterTagMap().put("name", items[position].name)
        // Reuse one cached bind task per row and repost it so only the latest binding runs
        binding.getFooterTagMap()
            .getOrPut("bindRunnable") { BindingTask(9, binding) }
            .let { it as Runnable }
            .let { binding.root.removeCallbacks(it); binding.root.post(it) }
        return binding.root
    }
}
