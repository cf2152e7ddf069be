package com.milarex.android.visit.profile.ui.edit.experience

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import types.ExperienceType

/**
 * The experience editor. It opens with [Args]: a new experience (of a type, or any), or an
 * existing one to edit.
 */
class MitaTiaEditFragment : Fragment() {
    /** What the editor opens on; passed as the "experienceEditArgs" argument. */
    sealed interface Args : Parcelable

    @Parcelize
    data class NewArgs(val type: ExperienceType?) : Args

    @Parcelize
    data class EditArgs(val experienceId: String) : Args

    @Parcelize
    data object Empty : Args
}
