/*
 * Assembles the createConnectionRequest mutation selection in the static block, two object levels
 * deep. The created connection request returns id, targetUser and __typename. targetUser in turn
 * returns __typename, a User fragment over ProfilePageCtaSelections.selections, and id. Each level
 * is a public list and must be assigned before the level that embeds it.
 */
package app.graphql.selections;

import app.graphql.schema.User;

import java.util.List;

import app.graphql.models.ErrorFactory;
import app.profile.fields.ProfilePageCtaSelections;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.ConnectionRequestType;
import app.graphql.schema.CreateConnectionRequestPayload;
import app.graphql.schema.MutationType;

public abstract class CreateConnectionRequestMutation {
    public static final List connectionRequestField;
    public static final List createConnectionRequestField;
    public static final List idAndTargetUserFields;
    public static final List userSelections;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        userSelections = gg.l_2.U(new i4.t_2[]{new i4.n_2("__typename", typeRef, null, empty, empty, empty), ErrorFactory.inlineFragment(ProfilePageCtaSelections.selections, "selections", "User", K4.i.I("User"), ProfilePageCtaSelections.selections), new i4.n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty)});
        // Built as an i4.n_2 array, unlike userSelections, which holds a fragment alongside fields
        // and so uses i4.t_2, a common supertype of both.
        idAndTargetUserFields = gg.l_2.U(new i4.n_2[]{new i4.n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty), new i4.n_2("targetUser", H9.u_2.b(User.type), null, empty, empty, userSelections), new i4.n_2("__typename", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty)});
        connectionRequestField = K4.i.I(new i4.n_2("connectionRequest", H9.u_2.b(ConnectionRequestType.type), null, empty, empty, idAndTargetUserFields));
        // The input object is built by ErrorFactory.variableMap from the userId key and
        // i4.u_2("userId").
        createConnectionRequestField = K4.i.I(new i4.n_2("createConnectionRequest", H9.u_2.b(CreateConnectionRequestPayload.type), null, empty, ErrorFactory.argumentDirectives(MutationType.createConnectionRequestInput, new com.apollographql.apollo.api.Optional.Present(ErrorFactory.variableMap("userId", new i4.u_2("userId")))), connectionRequestField));
    }
}
