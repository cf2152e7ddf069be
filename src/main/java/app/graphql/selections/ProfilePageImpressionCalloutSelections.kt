package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.CountryType as Country
import app.graphql.schema.Profile
import app.graphql.schema.PremiumMembershipUserPlanSubscriptionStatus
import app.graphql.schema.ProfilePageImpressionCallout
import app.graphql.schema.ProfilePageImpressionPage
import app.graphql.schema.ProfilePageImpressionPageAnonymousBundle
import app.graphql.schema.ProfilePageImpressionPageRecruitersBundle
import app.graphql.schema.ProfilePageImpressionUserConnection
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.schema.UserPreference
import app.profile.fields.ProfilePageImpressionSelections
import app.profile.fields.ShareCountSelections
import app.profile.fields.UserCompaniesFragment
import app.profile.fields.UserCountSelections
import app.profile.fields.PremiumMembershipSelections.selections as popularJobPremiumSelections
import H9.u_2
import i4.U_2
import i4.n_2
import i4.t_2

/**
 * Selections that fetch `profilePageImpressionCallout` and the first page of
 * `profilePageImpressionPage` from the viewer's `civicProfile`, together with the
 * viewer's `preference` and `premiumMembershipSubscriptionStatus`.
 */
object ProfilePageImpressionCalloutSelections {
    /** `__typename ... on ProfilePageImpressionCallout { userCountSelections }` */
    val calloutSelections: List<t_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            ErrorFactory.fragment(
                UserCountSelections.selections,
                "selections",
                "ProfilePageImpressionCallout",
                listOf("ProfilePageImpressionCallout"),
                UserCountSelections.selections,
            ),
        )

    /** `__typename ... on ProfilePageImpressionPageRecruitersBundle { ... }` */
    val recruitersBundleSelections: List<t_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            ErrorFactory.fragment(
                UserCompaniesFragment.companiesFields,
                "selections",
                "ProfilePageImpressionPageRecruitersBundle",
                listOf("ProfilePageImpressionPageRecruitersBundle"),
                UserCompaniesFragment.companiesFields,
            ),
        )

    /** `__typename ... on ProfilePageImpressionUserConnection { impressionConnectionFields }` */
    val userConnectionSelections: List<t_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            ErrorFactory.fragment(
                ProfilePageImpressionSelections.impressionConnectionFields,
                "selections",
                "ProfilePageImpressionUserConnection",
                listOf("ProfilePageImpressionUserConnection"),
                ProfilePageImpressionSelections.impressionConnectionFields,
            ),
        )

    /** `__typename ... on ProfilePageImpressionPageAnonymousBundle { ... }` */
    val anonymousBundleSelections: List<t_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            ErrorFactory.fragment(
                ShareCountSelections.selections,
                "selections",
                "ProfilePageImpressionPageAnonymousBundle",
                listOf("ProfilePageImpressionPageAnonymousBundle"),
                ShareCountSelections.selections,
            ),
        )

    /**
     * Fields of `profilePageImpressionPage`: `recruitersBundle`, the first 10 `impressionUsers`,
     * `anonymousBundle` and `remainUserCount`.
     */
    val pageSelections: List<n_2> =
        listOf(
            n_2(
                "recruitersBundle",
                ProfilePageImpressionPageRecruitersBundle.type,
                null,
                emptyList(),
                emptyList(),
                recruitersBundleSelections,
            ),
            n_2(
                "impressionUsers",
                ProfilePageImpressionUserConnection.type,
                null,
                emptyList(),
                ErrorFactory.argumentListOf(ProfilePageImpressionPage.firstArg, U_2(10)),
                userConnectionSelections,
            ),
            n_2(
                "anonymousBundle",
                ProfilePageImpressionPageAnonymousBundle.type,
                null,
                emptyList(),
                emptyList(),
                anonymousBundleSelections,
            ),
            n_2(
                "remainUserCount",
                ScalarTypes.stringScalar,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Fields under `civicProfile`:
     * - `profilePageImpressionCallout` — the callout data
     * - `profilePageImpressionPage` — first page of the impression page
     * - `userId`
     * - `__typename`
     */
    val impressionRootSelections: List<n_2> =
        listOf(
            n_2(
                "profilePageImpressionCallout",
                u_2.b(ProfilePageImpressionCallout.type),
                null,
                emptyList(),
                emptyList(),
                calloutSelections,
            ),
            n_2(
                "profilePageImpressionPage",
                ProfilePageImpressionPage.type,
                null,
                emptyList(),
                emptyList(),
                pageSelections,
            ),
            n_2(
                "userId",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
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

    /** `country userId __typename` under `preference` */
    val countrySelections: List<n_2> =
        listOf(
            n_2(
                "country",
                u_2.b(Country.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "userId",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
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

    /** Top-level fields under `viewer` */
    val civicProfileSelections: List<n_2> =
        listOf(
            n_2(
                "civicProfile",
                Profile.definition,
                null,
                emptyList(),
                emptyList(),
                impressionRootSelections,
            ),
            n_2(
                "preference",
                UserPreference.type,
                null,
                emptyList(),
                emptyList(),
                countrySelections,
            ),
            n_2(
                "id",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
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

    /** `__typename ... on PremiumMembershipUserPlanSubscriptionStatus { ... }` */
    val premiumSubscriptionStatusSelections: List<t_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            ErrorFactory.fragment(
                popularJobPremiumSelections,
                "selections",
                "PremiumMembershipUserPlanSubscriptionStatus",
                listOf("PremiumMembershipUserPlanSubscriptionStatus"),
                popularJobPremiumSelections,
            ),
        )

    /**
     * Root selections:
     * - `viewer`
     * - `premiumMembershipSubscriptionStatus`
     */
    val viewerSelections: List<n_2> =
        listOf(
            n_2(
                "viewer",
                User.type,
                null,
                emptyList(),
                emptyList(),
                civicProfileSelections,
            ),
            n_2(
                "premiumMembershipSubscriptionStatus",
                u_2.b(PremiumMembershipUserPlanSubscriptionStatus.definition),
                null,
                emptyList(),
                emptyList(),
                premiumSubscriptionStatusSelections,
            ),
        )
}
