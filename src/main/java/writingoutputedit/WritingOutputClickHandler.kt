/*
 * One listener class serves three buttons of the writing output editor, and the kind fixed at
 * construction tells them apart.
 */
package writingoutputedit

import android.view.View
import com.milarex.android.visit.profile.ui.edit.writingoutput.ProfileWritingOutputEditDialogFragment

/** The writing output editor's clicks: 0 publishing date, 1 delete, 2 save. */
class WritingOutputClickHandler(private val fragment: ProfileWritingOutputEditDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // An unknown kind throws when the button is clicked, not when the listener is built.
        when (kind) {
            0 -> fragment.viewModel.pickPublishTime()
            1 -> fragment.viewModel.delete()
            2 -> fragment.viewModel.save()
            else -> throw IllegalStateException("Writing output click kind $kind")
        }
    }
}
