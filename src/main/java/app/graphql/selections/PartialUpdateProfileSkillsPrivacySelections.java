/*
 * Builds the partialUpdateProfile tree that writes skillsPrivacyStatus and reads it back along
 * with the profile's userId. The static block creates the three profile fields and groups them. It
 * nests that group under profile beside a payload-level __typename, then hangs the result under
 * the mutation field. Each list is assigned before the next step reads it.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateProfilePayload;
import app.graphql.schema.PrivacyStatus;
import app.graphql.schema.Profile;
import app.graphql.schema.ScalarTypes;

import java.util.List;

import kotlin.Pair;

// Selection sets for the partialUpdateProfile mutation that updates the skills privacy status.
public abstract class PartialUpdateProfileSkillsPrivacySelections {
    public static final List<i4.n_2> skillsPrivacySelections;
    public static final List<i4.n_2> profileSelections;
    public static final List<i4.n_2> partialUpdateProfileOperation;

    static {
        i4.x_2 scalar = ScalarTypes.stringScalar;
        gg.s_2 empty = gg.s_2.r;
        i4.n_2 typename = new i4.n_2("__typename",
                H9.u_2.b(scalar),
                null, empty, empty, empty);

        i4.n_2 userIdSelection = new i4.n_2("userId",
                H9.u_2.b(scalar),
                null, empty, empty, empty);

        // Typed with PrivacyStatus.type, the same field the input map below writes.
        i4.n_2 skillsPrivacyStatus = new i4.n_2("skillsPrivacyStatus",
                H9.u_2.b(PrivacyStatus.type),
                null, empty, empty, empty);

        skillsPrivacySelections = gg.l_2.U(typename, userIdSelection, skillsPrivacyStatus);

        // Unlike the other partialUpdateProfile classes, this payload level also selects
        // __typename next to profile. The list therefore has two entries and is built with
        // gg.l_2.U rather than K4.i.I.
        profileSelections = gg.l_2.U(
                new i4.n_2("__typename",
                        H9.u_2.b(scalar),
                        null, empty, empty, empty),
                new i4.n_2("profile",
                        H9.u_2.b(Profile.definition),
                        null, empty, empty, skillsPrivacySelections));

        // Input keys are forceUpdateCurrentExperiencePrivacyStatus, fixed at Boolean.FALSE, and
        // skillsPrivacyStatus, paired with i4.u_2 of that name.
        partialUpdateProfileOperation = K4.i.I(new i4.n_2("partialUpdateProfile",
                H9.u_2.b(PartialUpdateProfilePayload.type),
                null, empty,
                ErrorFactory.argumentList(
                        MutationType.partialUpdateProfileInput,
                        new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(
                                new Pair("forceUpdateCurrentExperiencePrivacyStatus", Boolean.FALSE),
                                new Pair("skillsPrivacyStatus", new i4.u_2("skillsPrivacyStatus")))
                        )
                ),
                profileSelections));
    }
}
