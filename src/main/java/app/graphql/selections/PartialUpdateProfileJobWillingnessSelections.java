/*
 * Builds the partialUpdateProfile tree that writes job willingness and reads back the profile with
 * its full field fragment. The static block goes from the job willingness fields to the profile
 * fields, then the profile wrapper, then the mutation field. Each step reads the list made just
 * before it. Its input map matches the profile half of
 * PartialUpdateJobWillingnessMutationSelections.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateProfilePayload;
import app.graphql.schema.Profile;
import app.graphql.schema.ProfileJobWillingnessType;
import app.graphql.schema.ScalarTypes;
import app.profile.fields.ProfileFullFields;
import app.profile.fields.WillingnessSelections;

import java.util.List;

import kotlin.Pair;

// Selection sets for the partialUpdateProfile mutation that updates job willingness and refetches the profile fields.
public abstract class PartialUpdateProfileJobWillingnessSelections {
    /**
     * Both lists typed with i4.t_2 carry an i4.o_2 fragment among their fields.
     */
    public static final List<i4.t_2> jobWillingnessSelections;
    public static final List<i4.t_2> profileSelections;
    public static final List<i4.n_2> profileRootSelections;
    public static final List<i4.n_2> partialUpdateProfileOperation;

    static {
        i4.x_2 scalarArg = ScalarTypes.stringScalar;
        gg.s_2 directivesArg = gg.s_2.r;
        i4.n_2 typenameArg = new i4.n_2("__typename",
                H9.u_2.b(scalarArg),
                null, directivesArg, directivesArg, directivesArg);

        // Holds the same two entries as the job willingness list in
        // PartialUpdateJobWillingnessMutationSelections: __typename and the WillingnessSelections
        // fragment on ProfileJobWillingness.
        jobWillingnessSelections = gg.l_2.U(typenameArg, ErrorFactory.inlineFragment(
                WillingnessSelections.willingnessFields,
                "selections",
                "ProfileJobWillingness",
                K4.i.I("ProfileJobWillingness"),
                WillingnessSelections.willingnessFields));

        // The profile level reads __typename, userId and jobWillingness, then appends the
        // ProfileFullFields fragment on Profile. That fragment makes this list an i4.t_2 list,
        // unlike the profile payload list in the sibling mutation class.
        profileSelections = gg.l_2.U(new i4.n_2("__typename",
                        H9.u_2.b(scalarArg),
                        null, directivesArg, directivesArg, directivesArg),
                new i4.n_2("userId",
                        H9.u_2.b(scalarArg),
                        null, directivesArg, directivesArg, directivesArg),
                new i4.n_2("jobWillingness",
                        H9.u_2.b(ProfileJobWillingnessType.type),
                        null, directivesArg, directivesArg, jobWillingnessSelections),
                ErrorFactory.inlineFragment(
                        ProfileFullFields.profileFields,
                        "selections",
                        "Profile",
                        K4.i.I("Profile"),
                        ProfileFullFields.profileFields));

        profileRootSelections = K4.i.I(new i4.n_2("profile",
                H9.u_2.b(Profile.definition),
                null, directivesArg, directivesArg, profileSelections));

        // The input fixes forceUpdateCurrentExperiencePrivacyStatus at Boolean.FALSE and nests
        // careerChangeWillingness and sideJobWillingness under jobWillingness, each paired with
        // i4.u_2 of its own name. The same map is built separately in
        // PartialUpdateJobWillingnessMutationSelections, so editing one leaves the other
        // unchanged.
        partialUpdateProfileOperation = K4.i.I(new i4.n_2("partialUpdateProfile",
                H9.u_2.b(PartialUpdateProfilePayload.type),
                null, directivesArg,
                ErrorFactory.argumentList(
                        MutationType.partialUpdateProfileInput,
                        new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(
                                new Pair("forceUpdateCurrentExperiencePrivacyStatus", Boolean.FALSE),
                                new Pair("jobWillingness", gg.y_2.R(
                                        new Pair("careerChangeWillingness", new i4.u_2("careerChangeWillingness")),
                                        new Pair("sideJobWillingness", new i4.u_2("sideJobWillingness"))))
                        ))),
                profileRootSelections));
    }
}
