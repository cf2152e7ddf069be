/*
 * Handles a tap on an item of a suggestion dropdown by checking the type of the parent's adapter.
 * For a company or school adapter, it takes the item at the tapped position and sends a matching
 * selection event to the fragment's view model.
 */
package app.mitatia;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment;

import edit.CompanySuggestion;
import edit.CompanySuggestionSelected;
import edit.SchoolSuggestion;
import edit.SchoolSuggestionSelected;

public final class ExperienceItemClickListener implements AdapterView.OnItemClickListener {
    public final MitaTiaEditFragment fragment;

    public ExperienceItemClickListener(MitaTiaEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        MitaTiaEditFragment mitaTiaEditFragment = fragment;
        // The adapter is read from the parent on every click, so one listener can serve both the
        // company field and the school field.
        Adapter adapter = parent.getAdapter();
        if (adapter instanceof CompanySuggestionAdapter) {
            // position indexes the adapter's items list directly; an index outside that list
            // throws.
            CompanySuggestion companySuggestion = (CompanySuggestion) ((CompanySuggestionAdapter) adapter).items.get(position);
            mitaTiaEditFragment.getViewModel().onAction(new CompanySuggestionSelected(companySuggestion));
            return;
        }
        // Adapters of any other type are ignored without an event.
        if (adapter instanceof SchoolSuggestionAdapter) {
            SchoolSuggestion schoolSuggestion = (SchoolSuggestion) ((SchoolSuggestionAdapter) adapter).items.get(position);
            mitaTiaEditFragment.getViewModel().onAction(new SchoolSuggestionSelected(schoolSuggestion));
        }
    }
}
