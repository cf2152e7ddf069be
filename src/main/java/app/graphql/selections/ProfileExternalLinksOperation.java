/*
 * Describes one document that carries two mutation fields. The first,
 * batchProcessProfileExternalLinks, applies a batch of link operations. The second,
 * partialUpdateProfile, sets the link collection privacy status. The results of the link
 * operations are built bottom-up from small lists: link selections, then the create, update and
 * delete payload choices, then the "operations" list, and finally batchOperations. Every list is a
 * static initializer that names earlier lists, so the declaration order must be kept.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.BatchProcessProfileExternalLinksPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateProfilePayload;
import app.graphql.schema.PrivacyStatus;
import app.graphql.schema.Profile;
import app.graphql.schema.ProfileExternalLink;
import app.graphql.schema.ProfileExternalLinkOperationPayload;
import app.graphql.schema.ScalarTypes;
import app.profile.fields.SiteFields;

import java.util.List;

import kotlin.Pair;

// Compiled selections of the batch external link mutation together with the link collection privacy update.
public abstract class ProfileExternalLinksOperation {
    /**
     * Link selection used for created links: "__typename", SiteFields.fields applied through
     * ErrorFactory.createInlineFragment under "ProfileExternalLink", and "id".
     */
    public static final List linkFields = gg.l_2.U(new i4.t_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            ErrorFactory.createInlineFragment(SiteFields.fields, "selections", "ProfileExternalLink", K4.i.I("ProfileExternalLink"), SiteFields.fields),
            new i4.n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * The "profileExternalLink" field over linkFields, chosen for the create payload below.
     */
    public static final List linkField = K4.i.I(
            new i4.n_2("profileExternalLink", H9.u_2.b(ProfileExternalLink.definition), null, gg.s_2.r, gg.s_2.r, linkFields)
    );
    /**
     * Same three parts as linkFields, but SiteFields.fields is attached with i4.o_2 directly
     * instead of through ErrorFactory.createInlineFragment. This list serves the update payload.
     */
    public static final List linkPayloadFields = gg.l_2.U(new i4.t_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.o_2("ProfileExternalLink", K4.i.I("ProfileExternalLink"), SiteFields.fields),
            new i4.n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * A second "profileExternalLink" field, with the same name and type as linkField but carrying
     * linkPayloadFields.
     */
    public static final List linkPayloadField = K4.i.I(
            new i4.n_2("profileExternalLink", H9.u_2.b(ProfileExternalLink.definition), null, gg.s_2.r, gg.s_2.r, linkPayloadFields)
    );
    /**
     * A delete payload returns only "id", because there is no link object left to select.
     */
    public static final List deleteLinkFields = K4.i.I(
            new i4.n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    );
    /**
     * Selection on each element of "operations". Beside "__typename", it lists one entry per
     * payload type name, each with its own selection: create uses linkField, update uses
     * linkPayloadField, and delete uses deleteLinkFields.
     */
    public static final List linkPayloadUnion = gg.l_2.U(new i4.t_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.o_2("CreateProfileExternalLinkPayload", K4.i.I("CreateProfileExternalLinkPayload"), linkField),
            new i4.o_2("UpdateProfileExternalLinkPayload", K4.i.I("UpdateProfileExternalLinkPayload"), linkPayloadField),
            new i4.o_2("DeleteProfileExternalLinkPayload", K4.i.I("DeleteProfileExternalLinkPayload"), deleteLinkFields)
    });
    /**
     * The "operations" field, whose element type starts from
     * ProfileExternalLinkOperationPayload.definition and is wrapped three times, with
     * linkPayloadUnion as the per-element selection.
     */
    public static final List operationsField = K4.i.I(
            new i4.n_2("operations", H9.u_2.b(H9.u_2.a(H9.u_2.b(ProfileExternalLinkOperationPayload.definition))), null, gg.s_2.r, gg.s_2.r, linkPayloadUnion)
    );
    /**
     * Profile values read back after the privacy update: "__typename", "userId" and
     * "linkCollectionPrivacyStatus" typed from PrivacyStatus.privacyStatusType.
     */
    public static final List profileFields = gg.l_2.U(new i4.n_2[]{
            new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.n_2("userId", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.n_2("linkCollectionPrivacyStatus", H9.u_2.b(PrivacyStatus.privacyStatusType), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * The "profile" field over profileFields, returned by the partialUpdateProfile entry below.
     */
    public static final List profileField = K4.i.I(
            new i4.n_2("profile", H9.u_2.b(Profile.definition), null, gg.s_2.r, gg.s_2.r, profileFields)
    );
    /**
     * Two top-level fields in this order. The batch field takes a single "operations" argument
     * built by ErrorFactory.createVariableMap. partialUpdateProfile always sends
     * "forceUpdateCurrentExperiencePrivacyStatus" as Boolean.FALSE, and its
     * "linkCollectionPrivacyStatus" comes from an object of the same name.
     */
    public static final List batchOperations = gg.l_2.U(new i4.n_2[]{
            new i4.n_2("batchProcessProfileExternalLinks", H9.u_2.b(BatchProcessProfileExternalLinksPayload.definition), null, gg.s_2.r,
                    ErrorFactory.createFieldArguments(MutationType.batchProcessProfileExternalLinksInput, new com.apollographql.apollo.api.Optional.Present(ErrorFactory.createVariableMap("operations", new i4.u_2("operations")))),
                    operationsField
            ),
            new i4.n_2("partialUpdateProfile", H9.u_2.b(PartialUpdateProfilePayload.type), null, gg.s_2.r,
                    ErrorFactory.createFieldArguments(MutationType.partialUpdateProfileInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{
                            new Pair("forceUpdateCurrentExperiencePrivacyStatus", Boolean.FALSE),
                            new Pair("linkCollectionPrivacyStatus", new i4.u_2("linkCollectionPrivacyStatus"))
                    }))),
                    profileField
            )
    });
}
