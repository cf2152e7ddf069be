/*
 * Adapts a list of company suggestions for a dropdown. Each row is drawn through a
 * CompanySuggestionBinding whose tag map receives the suggestion's name and image URL. The adapter
 * passes its own items list to ArrayAdapter, and getCount and getItem read that list directly.
 * Filtering is handed to SuggestionFilter with type 0.
 */
package app.mitatia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import app.profile.binding.CompanySuggestionBinding
import app.profile.edit.CompanySuggestion
import app.util3.ImageFields
import com.milarex.android.visit.R

class CompanySuggestionAdapter private constructor(
    context: Context,
    @JvmField val items: ArrayList<CompanySuggestion>
) : ArrayAdapter<CompanySuggestion>(context, R.layout.item_company_suggestion, items) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Starts with an empty list, so getCount is 0 until items is filled.
     */
    constructor(context: Context) : this(context, arrayListOf())

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): CompanySuggestion = items[position]

    /**
     * A new filter object is created on each call.
     */
    override fun getFilter(): Filter = SuggestionFilter(this, 0)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row view is bound again rather than inflated anew.
        val binding = if (convertView == null) {
            CompanySuggestionBinding.bind(
                inflater.inflate(R.layout.item_company_suggestion, parent, false)
            )
        } else {
            CompanySuggestionBinding.bind(convertView)
        }
        val name = items[position].name
        val nameCache = ImageFields.tagMap(binding)
        nameCache.put("name", name)
        ImageFields.postBind(binding)
        val imageUrl = items[position].imageUrl
        ImageFields.tagMap(binding).put("imageUrl", imageUrl)
        ImageFields.postBind(binding)
        return binding.root
    }
}
