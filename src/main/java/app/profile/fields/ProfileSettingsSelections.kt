/*
 * Describes the fields fetched for a profile's personal settings, built once in the singleton's
 * init, with profileSettingsFields as the outermost set. The occupation, job-willingness and
 * language-skill lists each pair __typename with another object's selections passed through
 * ErrorFactory.inlineFragment. The privacy controls nest a list of allowed privacy values. Every
 * helper list is assigned before profileSettingsFields, which embeds them all, so the init runs
 * leaf-first.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.Gender
import app.graphql.schema.LanguageSkillType
import app.graphql.schema.OccupationType
import app.graphql.schema.ProfileJobWillingnessType
import app.graphql.schema.ProfilePagePrivacyStatusControl
import app.graphql.schema.ProfilePagePrivacyStatusControls
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScalarTypes
import H9.u_2
import i4.n_2
import i4.t_2

// Selection sets for profile settings; u_2.b wraps a type as non-null, u_2.a as a list.
object ProfileSettingsSelections {
    val occupationFields: List<t_2>

    val jobWillingnessFields: List<t_2>

    val languageSkillFields: List<t_2>

    val allowedValuesFields: List<n_2>

    val privacyControlFields: List<n_2>

    val profileSettingsFields: List<n_2>
    init {
        val stringScalar = ScalarTypes.stringScalar
        val empty = emptyList<Nothing>()
        // OccupationTypeSelections.occupationTypeFields is passed twice, with OccupationType as
        // the named type; the result nests under occupationTypeV2Object.
        val listOf = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            ErrorFactory.inlineFragment(
                OccupationTypeSelections.occupationTypeFields,
                "selections",
                "OccupationType",
                listOf("OccupationType"),
                OccupationTypeSelections.occupationTypeFields
            )
        )
        this.occupationFields = listOf
        // Takes WillingnessPrivacySelections.willingnessPrivacyFields under the
        // ProfileJobWillingness type name and nests under the non-null jobWillingness field.
        val listOf2 = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            ErrorFactory.inlineFragment(
                WillingnessPrivacySelections.willingnessPrivacyFields,
                "selections",
                "ProfileJobWillingness",
                listOf("ProfileJobWillingness"),
                WillingnessPrivacySelections.willingnessPrivacyFields
            )
        )
        this.jobWillingnessFields = listOf2
        // Adds id after the SkillLevelFields content on LanguageSkill. The list nests under
        // languageSkills, whose type comes from ErrorFactory.listType rather than u_2.a.
        this.languageSkillFields = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            ErrorFactory.inlineFragment(
                SkillLevelFields.fields,
                "selections",
                "LanguageSkill",
                listOf("LanguageSkill"),
                SkillLevelFields.fields
            ),
            n_2(
                "id",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            )
        )
        // The type reads inside-out. The inner u_2.b makes each PrivacyStatus non-null, u_2.a
        // makes a list of them, and the outer u_2.b makes the list itself non-null, so
        // allowedValues is a non-null list of non-null statuses. The list holds just this entry.
        val singletonListOf = listOf(
            n_2(
                "allowedValues",
                u_2.b(u_2.a(u_2.b(PrivacyStatus.type))),
                null,
                empty,
                empty,
                empty
            )
        )
        this.allowedValuesFields = singletonListOf
        // Only the language-skills control is selected, and its nested list is the same object
        // stored in allowedValuesFields, so both fields refer to one list.
        this.privacyControlFields = listOf(
            n_2(
                "languageSkillsPrivacyStatusControl",
                u_2.b(ProfilePagePrivacyStatusControl.definition),
                null,
                empty,
                empty,
                singletonListOf
            )
        )
        // Starts with __typename and userId. jobWillingness and languageSkillsPrivacyStatus are
        // non-null, while occupationTypeV2Object, profilePagePrivacyStatusControls, birthday
        // (ScalarTypes.dateScalar) and gender are left without u_2.b.
        this.profileSettingsFields = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "userId",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "occupationTypeV2Object",
                OccupationType.type,
                null,
                empty,
                empty,
                listOf
            ),
            n_2(
                "jobWillingness",
                u_2.b(ProfileJobWillingnessType.type),
                null,
                empty,
                empty,
                listOf2
            ),
            n_2(
                "languageSkills",
                ErrorFactory.listType(LanguageSkillType.type),
                null,
                empty,
                empty,
                languageSkillFields
            ),
            n_2(
                "languageSkillsPrivacyStatus",
                u_2.b(PrivacyStatus.type),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "profilePagePrivacyStatusControls",
                ProfilePagePrivacyStatusControls.definition,
                null,
                empty,
                empty,
                privacyControlFields
            ),
            n_2(
                "birthday",
                ScalarTypes.dateScalar,
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "gender",
                Gender.type,
                null,
                empty,
                empty,
                empty
            )
        )
    }
}
