/*
 * Describes the partialUpdateProfile mutation used to change only the language skills privacy
 * status. profileFields nests in profileField, which is the result of partialUpdateOperation. The
 * lists are built top to bottom when the class loads.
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

// Compiled selections of the partialUpdateProfile mutation for the language skills privacy status.
public abstract class ProfileLanguageSkillsPrivacyOperation {
    /**
     * Profile values returned after the change: "__typename", "userId" and
     * "languageSkillsPrivacyStatus" typed from PrivacyStatus.privacyStatusType.
     */
    public static final List profileFields = gg.l_2.U(new i4.n_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.n_2("userId", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.n_2("languageSkillsPrivacyStatus", H9.u_2.b(PrivacyStatus.privacyStatusType), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * Unlike the location and link classes, this payload selection also asks for its own
     * "__typename" next to "profile".
     */
    public static final List profileField = gg.l_2.U(new i4.n_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.n_2("profile", H9.u_2.b(Profile.definition), null, gg.s_2.r, gg.s_2.r, profileFields)
    });
    /**
     * "forceUpdateCurrentExperiencePrivacyStatus" is fixed to Boolean.FALSE. The
     * "languageSkillsPrivacyStatus" key is paired with an object built from "status", not from the
     * key's own name, so the key name and the "status" name are two separate names.
     */
    public static final List partialUpdateOperation = K4.i.I(
            new i4.n_2("partialUpdateProfile", H9.u_2.b(PartialUpdateProfilePayload.type), null, gg.s_2.r,
                    ErrorFactory.createFieldArguments(MutationType.partialUpdateProfileInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{
                            new Pair("forceUpdateCurrentExperiencePrivacyStatus", Boolean.FALSE),
                            new Pair("languageSkillsPrivacyStatus", new i4.u_2("status"))
                    }))),
                    profileField
            )
    );
}
