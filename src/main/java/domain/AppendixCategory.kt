package domain

import graphql.ProfileSkill
import java.time.YearMonth

/**
 * One category of the profile's appendix: a button to add skills, the skill list, or a list of
 * professional items (certificates, awards, ...). Any of the three parts may be set.
 */
data class AppendixCategory(
    @JvmField val addSkillsPlaceholder: AddSkillsPlaceholder? = null,
    @JvmField val skillCategory: SkillCategory? = null,
    @JvmField val itemCategory: ItemCategory? = null,
) {
    data class AddSkillsPlaceholder(
        @JvmField val name: String,
    )

    data class SkillCategory(
        @JvmField val name: String,
        @JvmField val skills: List<SkillEntry>,
    )

    data class SkillEntry(
        @JvmField val skill: ProfileSkill,
    )

    data class ItemCategory(
        @JvmField val id: String,
        @JvmField val name: String,
        @JvmField val entries: List<ItemEntry>,
    )

    /** A professional item as the server sends it; an entry without a title is not shown. */
    data class ItemEntry(
        @JvmField val id: String,
        @JvmField val title: String?,
        @JvmField val note: String? = null,
        @JvmField val issuer: String? = null,
        @JvmField val acquiredOn: YearMonth? = null,
    )

    /** A professional item ready to be shown as a row. */
    data class ProfileItem(
        @JvmField val id: String,
        @JvmField val title: String,
        @JvmField val isEmphasized: Boolean,
        @JvmField val meta: Meta,
    )

    data class Meta(
        @JvmField val issuer: String?,
        @JvmField val acquiredOn: YearMonth?,
    )
}
