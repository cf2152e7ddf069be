package app.profile.tabs

import androidx.annotation.StringRes
import com.milarex.android.visit.R

/**
 * The parts of the profile the update dialog offers, in the dialog's order; each opens its own
 * editor (the callback maps the entry's ordinal to the destination).
 */
enum class ProfileUpdateItem(val key: String, val type: ItemType, @StringRes val titleRes: Int) {
    AVATAR("avatar", ItemType.PRIMARY, R.string.profile_update_avatar),
    COVER_IMAGE("cover_image", ItemType.PRIMARY, R.string.profile_update_cover_image),
    NAME("name", ItemType.PRIMARY, R.string.profile_update_name),
    TAGLINE("tagline", ItemType.PRIMARY, R.string.profile_update_tagline),
    INTRODUCTION("introduction", ItemType.SECONDARY, R.string.profile_update_introduction),
    STATEMENT("statement", ItemType.SECONDARY, R.string.profile_update_statement),
    SKILLS("skills", ItemType.SECONDARY, R.string.profile_update_skills),
    EXPERIENCE("experience", ItemType.SECONDARY, R.string.profile_update_experience);

    /** Primary rows are the main edits; secondary rows are shown in a lighter style. */
    enum class ItemType { PRIMARY, SECONDARY }

    companion object {
        val items: Array<ProfileUpdateItem> = entries.toTypedArray()
    }
}
