/*
 * Holds the connectUser mutation selection as three nested public lists built once in the static
 * block: the user selections, the user field over them, and connectUser over that field. The input
 * takes its userId entry from i4.u_2("userId").
 */
package app.graphql.selections;

import app.graphql.schema.User;

import java.util.List;

import app.graphql.models.ErrorFactory;
import app.profile.fields.ProfilePageCtaSelections;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.ConnectUserPayloadType;
import app.graphql.schema.MutationType;

public abstract class ConnectUserMutation {
    public static final List connectUserField;
    public static final List userField;
    public static final List userSelections;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        // Besides the User fragment over ProfilePageCtaSelections.selections, id is selected
        // directly, so it is requested whatever that fragment's list holds.
        userSelections = gg.l_2.U(new i4.t_2[]{new i4.n_2("__typename", typeRef, null, empty, empty, empty), ErrorFactory.inlineFragment(ProfilePageCtaSelections.selections, "selections", "User", K4.i.I("User"), ProfilePageCtaSelections.selections), new i4.n_2("id", H9.u_2.b(ScalarTypes.stringScalar), null, empty, empty, empty)});
        userField = K4.i.I(new i4.n_2("user", H9.u_2.b(User.type), null, empty, empty, userSelections));
        connectUserField = K4.i.I(new i4.n_2("connectUser", H9.u_2.b(ConnectUserPayloadType.type), null, empty, ErrorFactory.argumentDirectives(MutationType.connectUserInput, new com.apollographql.apollo.api.Optional.Present(ErrorFactory.variableMap("userId", new i4.u_2("userId")))), userField));
    }
}
