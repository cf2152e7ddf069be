/*
 * Builds the partialUpdateProfile tree that writes rawCoverImageUrl and reads back the cover image
 * fields. urlSelections is set in its field initializer, which runs before the static block that
 * nests it under coverImage. The block then wraps the cover fields under profile, and profile
 * under the mutation field.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Image;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateProfilePayload;
import app.graphql.schema.Profile;
import app.graphql.schema.ScalarTypes;

import java.util.List;

import kotlin.Pair;

// Selection sets for the partialUpdateProfile mutation that sets the raw cover image URL.
public abstract class PartialUpdateProfileMutationSelections {
    /**
     * The only field under coverImage is url, typed with ScalarTypes.imageUrlScalar rather than
     * the string scalar.
     */
    public static final List<i4.n_2> urlSelections = K4.i.I(new i4.n_2("url", H9.u_2.b(ScalarTypes.imageUrlScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r));
    public static final List<i4.n_2> coverImageSelections;
    public static final List<i4.n_2> profileSelections;
    public static final List<i4.n_2> partialUpdateProfileOperation;

    static {
        i4.x_2 stringScalar = ScalarTypes.stringScalar;
        gg.s_2 empty = gg.s_2.r;
        // Fields run userId, __typename, rawCoverImageUrl, coverImageUrl, coverImage.
        // rawCoverImageUrl is the one leaf whose type is passed as stringScalar directly, not
        // through H9.u_2.b.
        coverImageSelections = gg.l_2.U(
                new i4.n_2("userId", H9.u_2.b(stringScalar), null, empty, empty, empty),
                new i4.n_2("__typename", H9.u_2.b(stringScalar), null, empty, empty, empty),
                new i4.n_2("rawCoverImageUrl", stringScalar, null, empty, empty, empty),
                new i4.n_2("coverImageUrl", H9.u_2.b(stringScalar), null, empty, empty, empty),
                new i4.n_2("coverImage", H9.u_2.b(Image.definition), null, empty, empty, urlSelections)
        );
        profileSelections = K4.i.I(new i4.n_2("profile", H9.u_2.b(Profile.definition), null, empty, empty, coverImageSelections));
        // The input has two keys: forceUpdateCurrentExperiencePrivacyStatus fixed at
        // Boolean.FALSE, and rawCoverImageUrl paired with i4.u_2 of the same name.
        partialUpdateProfileOperation = K4.i.I(new i4.n_2("partialUpdateProfile", H9.u_2.b(PartialUpdateProfilePayload.type), null, empty, ErrorFactory.argumentList(MutationType.partialUpdateProfileInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair("forceUpdateCurrentExperiencePrivacyStatus", Boolean.FALSE), new Pair("rawCoverImageUrl", new i4.u_2("rawCoverImageUrl"))))), profileSelections));
    }
}
