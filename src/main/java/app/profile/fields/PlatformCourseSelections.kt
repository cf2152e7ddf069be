/*
 * Describes the fields fetched for a platform course entry on a profile, built once in the
 * singleton's init. Two helper lists, one for acquireTime and one for the linked platformCourse,
 * each pair __typename with another object's selections through ErrorFactory.inlineFragment.
 * courseFields then nests them and adds the entry's scalar fields, including three boolean
 * editability flags. The helpers must be assigned before courseFields reads them, and only
 * courseFields is exposed as a JVM field, with no getter.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.PlatformCourse
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScalarTypes
import app.graphql.schema.YearMonth2
import H9.u_2
import i4.n_2
import i4.t_2

// Selection sets for platform course entries; u_2.b wraps a type as non-null.
object PlatformCourseSelections {
    val yearMonthFields: List<t_2>

    val platformCourseFields: List<t_2>

    @JvmField val courseFields: List<n_2>
    init {
        val stringScalar = ScalarTypes.stringScalar
        // A single List<Nothing> serves every empty slot, since it fits any list element type.
        val empty = emptyList<Nothing>()
        // YearMonthSelections.selections goes to ErrorFactory.inlineFragment twice, with YearMonth
        // as the named type. WorkExperienceSelections builds an equal yearMonthFields list of its
        // own rather than sharing this one, so edits to one do not reach the other.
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
                YearMonthSelections.selections,
                "selections",
                "YearMonth",
                listOf("YearMonth"),
                YearMonthSelections.selections
            )
        )
        this.yearMonthFields = listOf
        // Selects the linked course's content through IdSelections.selections under the
        // PlatformCourse type name, with no fields of its own beyond __typename.
        this.platformCourseFields = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            ErrorFactory.inlineFragment(
                IdSelections.selections,
                "selections",
                "PlatformCourse",
                listOf("PlatformCourse"),
                IdSelections.selections
            )
        )
        // acquireTime and platformCourse take their types without u_2.b, unlike every other field
        // here, and they nest yearMonthFields and platformCourseFields respectively.
        // titleEditable, acquireTimeEditable and urlEditable are non-null booleans. __typename is
        // placed last rather than first.
        this.courseFields = listOf(
            n_2(
                "uuid",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "title",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "acquireTime",
                YearMonth2.definition,
                null,
                empty,
                empty,
                listOf
            ),
            n_2(
                "description",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "url",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "displayUrl",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "privacyStatus",
                u_2.b(PrivacyStatus.type),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "platformCourse",
                PlatformCourse.definition,
                null,
                empty,
                empty,
                platformCourseFields
            ),
            n_2(
                "titleEditable",
                u_2.b(ScalarTypes.booleanScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "acquireTimeEditable",
                u_2.b(ScalarTypes.booleanScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "urlEditable",
                u_2.b(ScalarTypes.booleanScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            )
        )
    }
}
