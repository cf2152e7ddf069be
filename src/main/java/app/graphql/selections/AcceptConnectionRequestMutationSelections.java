/*
 * Builds, once when the class loads, the nested field tree for the acceptConnectionRequest
 * mutation and keeps each level in a public static final list. The static block works from the
 * leaves upward. It makes two user-level lists, then the connection-request level that nests them
 * under user and targetUser, then a one-field wrapper under connectionRequest, and last the
 * mutation field with its argument. Each list is assigned before the next step reads it, so the
 * steps cannot be reordered.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.AcceptConnectionRequestPayload;
import app.graphql.schema.ConnectionRequestType;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.User;
import app.profile.fields.ConnectionRequestSelections;
import app.profile.fields.ProfilePageCtaSelections;

import java.util.List;

// Selection sets for the acceptConnectionRequest mutation.
public abstract class AcceptConnectionRequestMutationSelections {
    /**
     * Lists that include an i4.o_2 fragment are declared with i4.t_2. Lists holding only i4.n_2
     * fields use i4.n_2.
     */
    public static final List<i4.t_2> userSelections;
    public static final List<i4.t_2> targetUserSelections;
    public static final List<i4.n_2> connectionRequestSelections;
    public static final List<i4.n_2> connectionRequestRootSelections;
    public static final List<i4.n_2> acceptConnectionRequestOperation;

    static {
        // Every string leaf below uses this scalar and passes the same directives value into its
        // last three constructor slots. Object fields put their child list in the last slot
        // instead.
        i4.x_2 scalar = ScalarTypes.stringScalar;
        gg.s_2 directives = gg.s_2.r;
        i4.n_2 typename = new i4.n_2("__typename",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        // The fragment's field list is passed twice, and the type name User is passed once as a
        // plain string and once through K4.i.I. Every fragment built with
        // ErrorFactory.inlineFragment in these files follows this pattern.
        i4.o_2 pageCtaSelections = ErrorFactory.inlineFragment(
                ProfilePageCtaSelections.selections,
                "selections",
                "User",
                K4.i.I("User"),
                ProfilePageCtaSelections.selections);

        i4.n_2 id = new i4.n_2("id",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        userSelections = gg.l_2.U(typename, pageCtaSelections, id);

        // Built inline with fresh __typename and id objects rather than reusing the ones above.
        // The fragment here is ConnectionRequestSelections.profileFields, so user and targetUser
        // ask for different field sets.
        targetUserSelections = gg.l_2.U(
                new i4.n_2("__typename",
                        H9.u_2.b(scalar),
                        null, directives, directives, directives),
                ErrorFactory.inlineFragment(
                        ConnectionRequestSelections.profileFields,
                        "selections",
                        "User",
                        K4.i.I("User"),
                        ConnectionRequestSelections.profileFields),
                new i4.n_2("id",
                        H9.u_2.b(scalar),
                        null, directives, directives, directives));

        // This level creates its own id and __typename objects. The connection request's fields
        // run id, user, targetUser, __typename in that order.
        i4.n_2 idLast = new i4.n_2("id",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        // Both user and targetUser are typed User.type and differ only in their child lists.
        i4.n_2 userField = new i4.n_2("user",
                H9.u_2.b(User.type),
                null, directives, directives, userSelections);

        i4.n_2 targetUserField = new i4.n_2("targetUser",
                H9.u_2.b(User.type),
                null, directives, directives, targetUserSelections);

        i4.n_2 typenameLast = new i4.n_2("__typename",
                H9.u_2.b(scalar),
                null, directives, directives, directives);

        connectionRequestSelections = gg.l_2.U(idLast, userField, targetUserField, typenameLast);

        connectionRequestRootSelections = K4.i.I(new i4.n_2("connectionRequest",
                H9.u_2.b(ConnectionRequestType.type),
                null, directives, directives, connectionRequestSelections));

        // The argument goes in the fifth slot. It is the MutationType.acceptConnectionRequestInput
        // definition with a value from ErrorFactory.variableMap, which pairs the key userId with
        // i4.u_2 of the same name, wrapped in Apollo's Optional.Present. The full path is
        // acceptConnectionRequest, then connectionRequest, then user or targetUser.
        acceptConnectionRequestOperation = K4.i.I(new i4.n_2("acceptConnectionRequest",
                H9.u_2.b(AcceptConnectionRequestPayload.definition),
                null, directives,
                ErrorFactory.argumentList(
                        MutationType.acceptConnectionRequestInput,
                        new com.apollographql.apollo.api.Optional.Present(ErrorFactory.variableMap("userId", new i4.u_2("userId")))),
                connectionRequestRootSelections));
    }
}
