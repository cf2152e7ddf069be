/*
 * Builds one operation tree with two mutation root fields, partialUpdateProfile followed by
 * partialUpdateUserPreference, so job willingness and scout status go out in a single request. The
 * static block first builds the profile branch: the job willingness fields, the profile payload
 * fields, and the profile wrapper. It then builds the user preference branch, and finally the root
 * list that nests both. Each branch must be assigned before the root list reads it. The profile
 * branch matches PartialUpdateProfileJobWillingnessSelections, except that this payload has no
 * ProfileFullFields fragment.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateProfilePayload;
import app.graphql.schema.PartialUpdateUserPreferencePayload;
import app.graphql.schema.Profile;
import app.graphql.schema.ProfileJobWillingnessType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.ScoutStatus;
import app.graphql.schema.UserPreference;
import app.profile.fields.WillingnessSelections;

import java.util.List;

import kotlin.Pair;

// Selection sets for updating job willingness on the profile and scout status on the user preference together.
public abstract class PartialUpdateJobWillingnessMutationSelections {
    /**
     * Only this list mixes in an i4.o_2 fragment, so it alone is typed with i4.t_2.
     */
    public static final List<i4.t_2> jobWillingnessSelections;
    public static final List<i4.n_2> jobWillingnessPayloadSelections;
    public static final List<i4.n_2> profileSelections;
    public static final List<i4.n_2> userPreferenceSelections;
    public static final List<i4.n_2> userPreferenceRootSelections;
    public static final List<i4.n_2> partialUpdateOperations;

    static {
        i4.x_2 scalar = ScalarTypes.stringScalar;
        gg.s_2 directives = gg.s_2.r;
        // Holds the __typename field for the job willingness level. It is paired below with the
        // WillingnessSelections fragment on ProfileJobWillingness.
        i4.n_2 jobWillingnessType = new i4.n_2("__typename",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        jobWillingnessSelections = gg.l_2.U(jobWillingnessType, ErrorFactory.inlineFragment(
                WillingnessSelections.willingnessFields,
                "selections",
                "ProfileJobWillingness",
                K4.i.I("ProfileJobWillingness"),
                WillingnessSelections.willingnessFields));

        // Fields read on the updated profile are __typename, userId, and jobWillingness, whose
        // child list is jobWillingnessSelections.
        jobWillingnessPayloadSelections = gg.l_2.U(new i4.n_2("__typename",
                        H9.u_2.b(scalar),
                        null, directives, directives, directives),
                new i4.n_2("userId",
                        H9.u_2.b(scalar),
                        null, directives, directives, directives),
                new i4.n_2("jobWillingness",
                        H9.u_2.b(ProfileJobWillingnessType.type),
                        null, directives, directives, jobWillingnessSelections));

        profileSelections = K4.i.I(new i4.n_2("profile",
                H9.u_2.b(Profile.definition),
                null, directives, directives, jobWillingnessPayloadSelections));

        // The user preference branch reads __typename, userId and scoutStatus. scoutStatus has
        // ScoutStatus.type and no child list, so it takes the directives value in its last slot
        // like the string leaves.
        userPreferenceSelections = gg.l_2.U(new i4.n_2("__typename",
                        H9.u_2.b(scalar),
                        null, directives, directives, directives),
                new i4.n_2("userId",
                        H9.u_2.b(scalar),
                        null, directives, directives, directives),
                new i4.n_2("scoutStatus",
                        H9.u_2.b(ScoutStatus.type),
                        null, directives, directives, directives));

        userPreferenceRootSelections = K4.i.I(new i4.n_2("userPreference",
                H9.u_2.b(UserPreference.type),
                null, directives, directives, userPreferenceSelections));

        // Two root fields sit in one list, with the profile field first. The profile input fixes
        // forceUpdateCurrentExperiencePrivacyStatus at Boolean.FALSE and nests a second map under
        // jobWillingness. That map pairs careerChangeWillingness and sideJobWillingness with
        // i4.u_2 of the same names. The user preference input comes from ErrorFactory.variableMap
        // with the single key scoutStatus, the same helper the accept-connection mutation uses for
        // userId.
        partialUpdateOperations = gg.l_2.U(
                new i4.n_2("partialUpdateProfile",
                        H9.u_2.b(PartialUpdateProfilePayload.type),
                        null, directives,
                        ErrorFactory.argumentList(
                                MutationType.partialUpdateProfileInput,
                                new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(
                                        new Pair("forceUpdateCurrentExperiencePrivacyStatus", Boolean.FALSE),
                                        new Pair("jobWillingness", gg.y_2.R(
                                                new Pair("careerChangeWillingness", new i4.u_2("careerChangeWillingness")),
                                                new Pair("sideJobWillingness", new i4.u_2("sideJobWillingness"))))
                                ))),
                        profileSelections),
                new i4.n_2("partialUpdateUserPreference",
                        H9.u_2.b(PartialUpdateUserPreferencePayload.type),
                        null, directives,
                        ErrorFactory.argumentList(MutationType.partialUpdateUserPreferenceInput, new com.apollographql.apollo.api.Optional.Present(ErrorFactory.variableMap(
                                "scoutStatus",
                                new i4.u_2("scoutStatus")
                        ))),
                        userPreferenceRootSelections));
    }
}
