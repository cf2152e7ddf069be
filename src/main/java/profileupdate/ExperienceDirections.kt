package profileupdate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.experience.ExperienceEditInput

/** To the experience editor, for the experience of input (or a new one). */
data class ExperienceDirections(val input: ExperienceEditInput) : NavDirections {
    override val actionId: Int
        get() = R.id.action_edit_experience

    override val arguments: Bundle
        get() = Bundle().apply { putString("experienceId", input.experienceId) }
}
