/*
 * Builds the selection tree for the rejectConnectionRequest mutation at class load. The mutation
 * takes an input object whose userId comes from the $userId variable. Its payload returns
 * connectionRequest with its id, its __typename and two User children, user and targetUser. Both
 * children ask for __typename and id around an inline fragment on User, but each fragment spreads
 * a different field list, so the two sides of a request carry different data. Each list is
 * assigned before the node that embeds it, since a blank static final must be set before it is
 * read.
 */
package app.graphql.selections;

import app.common.ListUtil;
import app.graphql.ast.Argument;
import app.graphql.ast.FieldNode;
import app.graphql.ast.InlineFragmentNode;
import app.graphql.ast.ObjectType;
import app.graphql.ast.ScalarType;
import app.graphql.ast.SelectionNode;
import app.graphql.ast.Variable;
import app.graphql.schema.ConnectionRequestType;
import app.graphql.schema.MutationType;
import app.graphql.schema.RejectConnectionRequestPayload;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.User;
import app.graphql.types.TypeModifiers;
import app.profile.fields.ProfilePageCtaSelections;
import app.util.EmptyList;
import app.util.Lists;

import java.util.List;

public abstract class ConnectionRequestSelections {

    public static final List userSelections;

    public static final List targetUserSelections;

    public static final List connectionRequestSelections;

    public static final List connectionRequestField;

    public static final List rejectConnectionRequestField;


    static {
        // user
        ScalarType stringScalar = ScalarTypes.stringScalar;
        EmptyList empty = EmptyList.INSTANCE;
        FieldNode userTypenameField = new FieldNode(
                "__typename",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // Each fragment lists User as its only possible type, which matches the non-null User
        // fields it will sit under.
        List userPossibleTypes = ListUtil.singletonListOf("User");
        List ctaFields = ProfilePageCtaSelections.selections;
        InlineFragmentNode userFragment = app.util.UiUtilKt.inlineFragment(
                ctaFields,
                "selections",
                "User",
                userPossibleTypes,
                ctaFields
        );

        FieldNode userIdField = new FieldNode(
                "id",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // Each list keeps the order __typename, fragment, id, and targetUser below repeats the
        // same three-part shape.
        userSelections = Lists.listOf(new SelectionNode[]{
                userTypenameField,
                userFragment,
                userIdField
        });

        // target user
        FieldNode targetUserTypenameField = new FieldNode(
                "__typename",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        List targetUserPossibleTypes = ListUtil.singletonListOf("User");
        // This class is fully qualified because its simple name is the same as this class, which
        // would otherwise shadow it.
        List profileFields = app.profile.fields.ConnectionRequestSelections.profileFields;
        InlineFragmentNode targetUserFragment = app.util.UiUtilKt.inlineFragment(
                profileFields,
                "selections",
                "User",
                targetUserPossibleTypes,
                profileFields
        );

        FieldNode targetUserIdField = new FieldNode(
                "id",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        targetUserSelections = Lists.listOf(new SelectionNode[]{
                targetUserTypenameField,
                targetUserFragment,
                targetUserIdField
        });

        // connection request
        FieldNode requestIdField = new FieldNode(
                "id",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // Both user and targetUser point at the same User object type, and only their nested
        // selection lists differ.
        ObjectType userType = User.type;
        FieldNode userField = new FieldNode(
                "user",
                TypeModifiers.nonNullType(userType),
                null,
                empty,
                empty,
                userSelections
        );

        FieldNode targetUserField = new FieldNode(
                "targetUser",
                TypeModifiers.nonNullType(userType),
                null,
                empty,
                empty,
                targetUserSelections
        );

        FieldNode requestTypenameField = new FieldNode(
                "__typename",
                TypeModifiers.nonNullType(stringScalar),
                null,
                empty,
                empty,
                empty
        );

        // All four entries are plain fields, so the array is typed FieldNode rather than
        // SelectionNode, and here __typename comes last instead of first.
        connectionRequestSelections = Lists.listOf(new FieldNode[]{
                requestIdField,
                userField,
                targetUserField,
                requestTypenameField
        });

        FieldNode connectionRequestsField = new FieldNode(
                "connectionRequest",
                TypeModifiers.nonNullType(ConnectionRequestType.type),
                null,
                empty,
                empty,
                connectionRequestSelections
        );

        connectionRequestField = ListUtil.singletonListOf(connectionRequestsField);
        // The payload selects the whole connectionRequest tree again, so a rejected request comes
        // back with both users' data. Rendered, it reads rejectConnectionRequest(…: {userId:
        // $userId}) { connectionRequest { id user {…} targetUser {…} __typename } }.
        FieldNode rejectConnectionRequestNode = new FieldNode(
                "rejectConnectionRequest",
                TypeModifiers.nonNullType(RejectConnectionRequestPayload.type),
                null,
                empty,
                app.util.UiUtilKt.argumentsOf(
                        MutationType.rejectConnectionRequestArgument,
                        new Argument(app.util.UiUtilKt.variableMap("userId", new Variable("userId")))
                ),
                connectionRequestField
        );

        rejectConnectionRequestField = ListUtil.singletonListOf(rejectConnectionRequestNode);
    }
}
