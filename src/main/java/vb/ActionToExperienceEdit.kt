package vb

import android.os.Bundle
import androidx.navigation.NavDirections
import com.milarex.android.visit.profile.R
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment

/** Safe Args direction from the profile tab to the experience editor. */
data class ActionToExperienceEdit(
    val experienceEditArgs: MitaTiaEditFragment.Args,
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_experience_edit

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("experienceEditArgs", experienceEditArgs) }
}
