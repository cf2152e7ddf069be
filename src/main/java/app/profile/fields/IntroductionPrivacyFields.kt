/*
 * Builds the selection for a profile's introduction text and its privacy setting, nested three
 * levels deep. The top list selects profilePagePrivacyStatusControls, whose child list selects
 * introductionPrivacyStatusControl, whose child list selects allowedValues. Each level is a lazy
 * property that names the next level in its last argument. When the outer list is first read, the
 * inner lists finish building before the outer listOf returns. StatementPrivacyFields has the same
 * shape for the statement text.
 */
package app.profile.fields

import H9.u_2
import i4.n_2
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ProfilePagePrivacyStatusControl
import app.graphql.schema.ProfilePagePrivacyStatusControls
import app.graphql.schema.ScalarTypes

object IntroductionPrivacyFields {
    /**
     * This is the leaf of the chain: PrivacyStatus.type is wrapped three times here (u_2.b inside
     * u_2.a inside u_2.b), the only triple wrapping in this object.
     */
    val introductionAllowedValuesFields: List<n_2> by lazy {
        listOf(
            n_2(
                "allowedValues",
                u_2.b(
                    u_2.a(
                        u_2.b(
                            PrivacyStatus.type,
                        ),
                    ),
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
    }

    /**
     * Puts the allowedValues list under the single control field, whose type is
     * ProfilePagePrivacyStatusControl.definition wrapped in u_2.b.
     */
    val introductionPrivacyControlFields: List<n_2> by lazy {
        listOf(
            n_2(
                "introductionPrivacyStatusControl",
                u_2.b(
                    ProfilePagePrivacyStatusControl.definition,
                ),
                null,
                emptyList(),
                emptyList(),
                introductionAllowedValuesFields,
            ),
        )
    }

    /**
     * __typename is selected last here but first in StatementPrivacyFields;
     * profilePagePrivacyStatusControls is the one entry here whose type is passed without u_2.b.
     */
    val introductionPrivacyFields: List<n_2> by lazy {
        listOf(
            n_2(
                "userId",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "tagline",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "introduction",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "introductionPrivacyStatus",
                u_2.b(PrivacyStatus.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "profilePagePrivacyStatusControls",
                ProfilePagePrivacyStatusControls.definition,
                null,
                emptyList(),
                emptyList(),
                introductionPrivacyControlFields,
            ),
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            )
        )
    }
}
