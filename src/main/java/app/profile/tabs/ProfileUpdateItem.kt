package app.profile.tabs

import androidx.annotation.StringRes
import com.milarex.android.visit.R

/**
 * The parts of the profile the update dialog offers, in the dialog's order; each opens its own
 * editor (LambdaHandler kind 26 maps the entry's ordinal to the destination).
 */
enum class ProfileUpdateItem(val key: String, val type: ItemType, @StringRes val titleRes: Int) {
    BASIC_INFO("basic_info", ItemType.PRIMARY, R.string.profile_update_basic_info),
    INTRODUCTION("introduction", ItemType.PRIMARY, R.string.profile_update_introduction),
    SKILLS("skills", ItemType.PRIMARY, R.string.profile_update_skills),
    WORK_HISTORY("work_history", ItemType.PRIMARY, R.string.profile_update_work_history),
    EDUCATION("education", ItemType.SECONDARY, R.string.profile_update_education),
    LINKS("links", ItemType.SECONDARY, R.string.profile_update_links),
    INTERESTS("interests", ItemType.SECONDARY, R.string.profile_update_interests),
    EXPERIENCE("experience", ItemType.SECONDARY, R.string.profile_update_experience);

    /** Primary rows are the main edits; secondary rows are shown in a lighter style. */
    enum class ItemType { PRIMARY, SECONDARY }

    companion object {
        val items: Array<ProfileUpdateItem> = entries.toTypedArray()
    }
}
