/*
 * Builds the field tree for a query that fetches a user by id and, from that user's profile, three
 * things: the skills privacy status, the control describing which statuses may be chosen, and the
 * skills appendix. The root userByIdSelections nests profileSelections and then
 * profilePageSelections, which branches into the privacy control lists and the appendix lists. The
 * appendix branch runs from categories to one entry per appendix kind, and only the skill appendix
 * goes on to skills. Child lists sit above the lists that use them because object properties
 * initialize in declaration order.
 */
package app.graphql.selections

import app.graphql.core.listType
import app.graphql.core.nonNullType
import app.graphql.models.ErrorFactory
import app.graphql.schema.ProfilePageAppendix
import app.graphql.schema.ProfilePageAppendixCategory
import app.graphql.schema.ProfilePagePrivacyStatusControl
import app.graphql.schema.ProfilePagePrivacyStatusControls
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.Profile
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.SkillType
import app.graphql.schema.User
import app.profile.fields.UserConnectionFields
import i4.U_2
import i4.n_2
import i4.o_2
import i4.u_2

/** Field selections for a user's skills, skill appendix and skills privacy status. */
object SkillsPrivacyQuerySelections {
    /**
     * The run block binds the status type once to t, so both entries below use the same type that
     * skillsPrivacyStatus uses in profilePageSelections.
     */
    val statusControlValueSelections: List<Any> = run {
        val t = PrivacyStatus.statusType
        // allowedValues is a non-null list whose items are also non-null, while defaultValue is a
        // single non-null status.
        listOf(
            n_2("defaultValue", nonNullType(t), null, emptyList(), emptyList(), emptyList()),
            n_2("allowedValues", nonNullType(listType(nonNullType(t))), null, emptyList(), emptyList(), emptyList()),
        )
    }

    /**
     * Selected under profilePagePrivacyStatusControls, which is not itself wrapped in nonNullType.
     */
    val privacyStatusControlSelections: List<Any> = listOf(
        n_2(
            "skillsPrivacyStatusControl", nonNullType(ProfilePagePrivacyStatusControl.definition),
            null, emptyList(), emptyList(), statusControlValueSelections,
        ),
    )

    /**
     * Each skill gets its type name, the UserConnectionFields.courseFields through a fragment on
     * Skill, and its id.
     */
    val skillSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            UserConnectionFields.courseFields, "selections", "Skill",
            listOf("Skill"), UserConnectionFields.courseFields,
        ),
        n_2("id", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    val skillsAppendixSelections: List<Any> = listOf(
        n_2("title", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2(
            "skills", ErrorFactory.listOfType(SkillType.type), null,
            emptyList(), emptyList(), skillSelections,
        ),
    )

    val placeholderAppendixSelections: List<Any> = listOf(
        n_2("title", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Only the type name is shared by every appendix. Each o_2 entry names one appendix type with
     * its own child list: the skill appendix adds skills to the title, and the placeholder
     * appendix has the title alone.
     */
    val appendixSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        o_2("ProfilePageSkillAppendix", listOf("ProfilePageSkillAppendix"), skillsAppendixSelections),
        o_2("ProfilePageSkillPlaceholderAppendix", listOf("ProfilePageSkillPlaceholderAppendix"), placeholderAppendixSelections),
    )

    /**
     * categories is a non-null list of non-null categories built with listType, whereas the skills
     * list uses ErrorFactory.listOfType.
     */
    val categorySelections: List<Any> = listOf(
        n_2(
            "categories", nonNullType(listType(nonNullType(ProfilePageAppendixCategory.category))),
            null, emptyList(), emptyList(), appendixSelections,
        ),
    )

    val profilePageSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("userId", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("skillsPrivacyStatus", nonNullType(PrivacyStatus.statusType), null, emptyList(), emptyList(), emptyList()),
        n_2(
            "profilePagePrivacyStatusControls", ProfilePagePrivacyStatusControls.definition,
            null, emptyList(), emptyList(), privacyStatusControlSelections,
        ),
        n_2(
            "profilePageAppendix", nonNullType(ProfilePageAppendix.type), null,
            emptyList(), emptyList(), categorySelections,
        ),
    )

    val profileSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("id", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("profile", nonNullType(Profile.definition), null, emptyList(), emptyList(), profilePageSelections),
    )

    val userByIdSelections: List<Any> = listOf(
        n_2(
            "userById", nonNullType(User.type), null, emptyList(),
            ErrorFactory.argumentList(
                Query.userIdArgument,
                U_2(u_2("userId")),
            ),
            profileSelections,
        ),
    )
}
