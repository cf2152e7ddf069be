package response.util

import android.content.Context
import com.milarex.android.visit.profile.R
import graphql.ProfileSkill
import uihelpers.getViewTagMap

/**
 * Props of list rows and the date range form, and the texts of a skill in the skills dialog.
 */
object MappingUtilsKt {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Whether the date range form has a unit chosen. */
    @JvmStatic
    fun hasUnit(binding: Any): Boolean = props(binding)["unit"] != null

    /** The observations of the skill still in their trial period, one line; null when none. */
    @JvmStatic
    fun inTrialObservations(skill: ProfileSkill): CharSequence? =
        skill.detail?.inTrialObservations
            ?.filter { it.isNotBlank() }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(", ")

    /** Where the skill was used, one line; null when nowhere is known. */
    @JvmStatic
    fun organizations(skill: ProfileSkill, context: Context): String? =
        skill.detail?.organizations
            ?.filter { it.isNotBlank() }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(context.getString(R.string.profile_skill_organization_separator))
}
