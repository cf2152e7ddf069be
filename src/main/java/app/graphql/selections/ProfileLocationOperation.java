/*
 * Describes the partialUpdateProfile mutation that changes only the profile location.
 * locationFields nests in profileField, and profileField nests in partialUpdateOperation. All
 * three are static and built top to bottom.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateProfilePayload;
import app.graphql.schema.Profile;
import app.graphql.schema.ScalarTypes;

import java.util.List;

import kotlin.Pair;

// Compiled selections of the partialUpdateProfile mutation for the profile location.
public abstract class ProfileLocationOperation {
    /**
     * Returns "__typename", "userId" and "location". The location is selected as a plain string
     * scalar, with no subselection.
     */
    public static final List locationFields = gg.l_2.U(new i4.n_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.n_2("userId", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.n_2("location", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * The "profile" field typed from Profile.definition over locationFields.
     */
    public static final List profileField = K4.i.I(
            new i4.n_2("profile", H9.u_2.b(Profile.definition), null, gg.s_2.r, gg.s_2.r, locationFields)
    );
    /**
     * Two arguments: "forceUpdateCurrentExperiencePrivacyStatus", always Boolean.FALSE, and
     * "location", paired with an object built from the same name.
     */
    public static final List partialUpdateOperation = K4.i.I(
            new i4.n_2("partialUpdateProfile", H9.u_2.b(PartialUpdateProfilePayload.type), null, gg.s_2.r,
                    ErrorFactory.createFieldArguments(MutationType.partialUpdateProfileInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{
                            new Pair("forceUpdateCurrentExperiencePrivacyStatus", Boolean.FALSE),
                            new Pair("location", new i4.u_2("location"))
                    }))),
                    profileField
            )
    );
}
