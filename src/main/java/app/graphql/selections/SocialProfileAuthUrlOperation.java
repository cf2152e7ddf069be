/*
 * Describes the generateSocialProfileAuthUrl mutation. oauthFields is declared first because
 * authUrlOperation names it in its own initializer.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.GenerateSocialProfileAuthUrlPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.SocialProviderType;

import java.util.List;

import kotlin.Pair;

// Compiled selections of the generateSocialProfileAuthUrl mutation.
public abstract class SocialProfileAuthUrlOperation {
    /**
     * The payload gives back "oauthUrl" as a string and echoes "provider" typed from
     * SocialProviderType.type.
     */
    public static final List oauthFields = gg.l_2.U(new i4.n_2[]{
            new i4.n_2("oauthUrl", H9.u_2.b(ScalarTypes.stringScalar), null, gg.s_2.r, gg.s_2.r, gg.s_2.r),
            new i4.n_2("provider", H9.u_2.b(SocialProviderType.type), null, gg.s_2.r, gg.s_2.r, gg.s_2.r)
    });
    /**
     * Takes "provider" and "platform", each paired with an object of the same name, packed into
     * Optional.Present for ErrorFactory.createFieldArguments with
     * MutationType.generateSocialProfileAuthUrlInput.
     */
    public static final List authUrlOperation = K4.i.I(
            new i4.n_2("generateSocialProfileAuthUrl", H9.u_2.b(GenerateSocialProfileAuthUrlPayload.definition), null, gg.s_2.r,
                    ErrorFactory.createFieldArguments(MutationType.generateSocialProfileAuthUrlInput, new com.apollographql.apollo.api.Optional.Present(gg.y_2.R(new Pair[]{
                            new Pair("provider", new i4.u_2("provider")),
                            new Pair("platform", new i4.u_2("platform"))
                    }))),
                    oauthFields
            )
    );

}
