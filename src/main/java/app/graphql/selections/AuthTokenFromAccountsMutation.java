/*
 * Builds the selection tree for the createAuthTokenFromAccountsToken mutation field once, when the
 * class is initialized, and exposes two levels of it as public lists: the inner level selects only
 * a token string, and the outer field wraps it.
 */
package app.graphql.selections;

import java.util.List;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.CreateAuthTokenFromAccountsTokenPayloadType;
import app.graphql.schema.MutationType;

public abstract class AuthTokenFromAccountsMutation {
    public static final List createAuthTokenField;
    public static final List tokenFields;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        // Assigned before createAuthTokenField because that field embeds this list as its
        // sub-selection, and Java rejects reading a blank final by simple name before it is
        // assigned.
        tokenFields = K4.i.I(new i4.n_2("token", typeRef, null, empty, empty, empty));
        // The input map's accountsToken key is paired with an i4.u_2 built from the string
        // accessToken.
        createAuthTokenField = K4.i.I(new i4.n_2("createAuthTokenFromAccountsToken", H9.u_2.b(CreateAuthTokenFromAccountsTokenPayloadType.type), null, empty, ErrorFactory.argumentDirectives(MutationType.createAuthTokenFromAccountsTokenInput, new com.apollographql.apollo.api.Optional.Present(ErrorFactory.variableMap("accountsToken", new i4.u_2("accessToken")))), tokenFields));
    }
}
