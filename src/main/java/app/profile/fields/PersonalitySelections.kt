/*
 * Lists the fields fetched for a personality profile: the user id, a slug, and two content
 * objects, each with its own nested list. Both nested lists ask for __typename, then a type-named
 * entry that defers to another object's list, then id. The two nested lists are declared above
 * personalityFields because that list reads them while the object initializes.
 */
package app.profile.fields

import app.graphql.schema.PersonalityTendencyContent
import app.graphql.schema.PersonalityTypeContent
import app.graphql.schema.ScalarTypes
import H9.u_2
import i4.n_2
import i4.o_2
import i4.t_2

object PersonalitySelections {

    /**
     * id follows the PersonalityTypeContent branch at the outer level, so it is selected whatever
     * concrete type comes back. The branch itself defers to PersonalityTypeSelections.selections.
     */
    val personalityTypeContentSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("PersonalityTypeContent", listOf("PersonalityTypeContent"), PersonalityTypeSelections.selections),
        n_2(
            "id",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Same shape as the list above, but the PersonalityTendencyContent branch takes
     * PrivacyShareSelections.selections.
     */
    val personalityTendencyContentSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("PersonalityTendencyContent", listOf("PersonalityTendencyContent"), PrivacyShareSelections.selections),
        n_2(
            "id",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    @JvmField
    val personalityFields = listOf(
        n_2(
            "userId",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "slug",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "personalityTypeContent",
            PersonalityTypeContent.definition,
            null,
            emptyList(),
            emptyList(),
            personalityTypeContentSelections,
        ),
        n_2(
            "personalityTendencyContent",
            PersonalityTendencyContent.definition,
            null,
            emptyList(),
            emptyList(),
            personalityTendencyContentSelections,
        ),
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
}
