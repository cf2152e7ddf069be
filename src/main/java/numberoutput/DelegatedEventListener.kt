/*
 * Maps a click in the number output editor to the view model action selected by kind, which is
 * fixed when the listener is built.
 */
package numberoutput

import android.view.View
import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment

/** The number output editor's clicks: 0 start date, 1 end date, 2 delete, 3 save, 4 unit. */
class DelegatedEventListener(private val fragment: ProfileNumberOutputEditDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        // A kind outside 0 to 4 throws only when a click arrives, not at construction.
        when (kind) {
            0 -> viewModel.requestPicker(NumberOutputViewModel.Picker.START_DATE)
            1 -> viewModel.requestPicker(NumberOutputViewModel.Picker.END_DATE)
            // For a new output this does nothing, since the view model deletes only in edit mode.
            2 -> viewModel.delete()
            3 -> viewModel.save()
            4 -> viewModel.requestPicker(NumberOutputViewModel.Picker.UNIT)
            else -> throw IllegalStateException("Number output click kind $kind")
        }
    }
}
