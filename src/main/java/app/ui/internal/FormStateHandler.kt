package app.ui.internal

import android.widget.ArrayAdapter
import app.experience.share.Education
import app.mitatia.CompanySuggestionAdapter
import app.mitatia.SchoolSuggestionAdapter
import app.profile.binding.MitaTiaEditBinding
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import edit.ExperienceEditState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Draws a form screen's state; [kind] picks the screen. 8 is the experience editor's: its entry,
 * and the suggestions for its name in the list that fits the entry (schools for an education,
 * companies for a job).
 */
class FormStateHandler(
    private val binding: MitaTiaEditBinding,
    private val companyAdapter: CompanySuggestionAdapter,
    private val schoolAdapter: SchoolSuggestionAdapter,
    @Suppress("unused") private val fragment: MitaTiaEditFragment,
    private val kind: Int,
) : FlowCollector<ExperienceEditState> {

    override suspend fun emit(value: ExperienceEditState) {
        when (kind) {
            8 -> {
                val experience = value.experience ?: return
                binding.bind(experience)
                val adapter: ArrayAdapter<*> = if (experience is Education) schoolAdapter else companyAdapter
                if (binding.companyNameEditText.adapter !== adapter) binding.companyNameEditText.setAdapter(adapter)
                show(companyAdapter, companyAdapter.items, value.companySuggestions)
                show(schoolAdapter, schoolAdapter.items, value.schoolSuggestions)
            }
            else -> throw IllegalArgumentException("No form state handler of kind $kind")
        }
    }

    /** The adapter's list (its own, shared with ArrayAdapter) becomes [suggestions]; the name's list follows. */
    private fun <T> show(adapter: ArrayAdapter<*>, items: ArrayList<T>, suggestions: List<T>) {
        if (items == suggestions) return
        items.clear()
        items.addAll(suggestions)
        adapter.notifyDataSetChanged()
    }
}
