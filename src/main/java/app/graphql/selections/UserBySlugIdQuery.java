/*
 * Builds the smallest userBySlug selection: the user's id and __typename only, with the slug
 * supplied through Query.slugArgument and Optional.Present(i4.u_2("slug")). It uses the same field
 * name as the profile-by-slug query but returns no profile.
 */
package app.graphql.selections;

import app.graphql.schema.User;
import app.graphql.schema.Query;

import java.util.List;

import app.graphql.schema.ScalarTypes;
import app.graphql.models.ErrorFactory;

public abstract class UserBySlugIdQuery {
    public static final List userBySlugField;
    public static final List userSelections;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        userSelections = gg.l_2.U(new i4.n_2[]{new i4.n_2("id", typeRef, null, empty, empty, empty), new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty)});
        userBySlugField = K4.i.I(new i4.n_2("userBySlug", H9.u_2.b(User.type), null, empty, ErrorFactory.argumentDirectives(Query.slugArgument, new com.apollographql.apollo.api.Optional.Present(new i4.u_2("slug"))), userSelections));
    }
}
