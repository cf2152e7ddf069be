package interop

import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import edit.ExperienceEditEvent

/** A merged callback without arguments; [kind] 19 deletes the experience editor's entry. */
class WdsLanguage(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> (target as MitaTiaEditFragment).viewModel().onAction(ExperienceEditEvent.DELETE)
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }
}
