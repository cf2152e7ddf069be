/*
 * Describes a disconnectUser mutation keyed by the $userId variable whose payload returns the
 * affected user. The user's selection combines __typename, a User-conditioned inline fragment
 * carrying ProfilePageCtaSelections.selections, and the user's id. userSelections feeds userField,
 * which in turn is the child list of disconnectUserField.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.DisconnectUserPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.User;
import app.profile.fields.ProfilePageCtaSelections;
import collections.CollectionsKt;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.SelectionNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class DisconnectUserField {

  /**
   * The fragment is conditioned on User, the same type the user field declares, and it reuses the
   * shared ProfilePageCtaSelections list, so editing that list changes this response. id sits
   * outside the fragment and is requested in every case.
   */
  public static final List userSelections =
      CollectionsKt.listOf(
          new SelectionNode[] {
            new FieldNode(
                "__typename",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY),
            ErrorFactory.createInlineFragmentField(
                ProfilePageCtaSelections.selections,
                "selections",
                "User",
                ListsKt.listOf("User"),
                ProfilePageCtaSelections.selections),
            new FieldNode(
                "id",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY)
          });
  /**
   * A non-null user object whose children are userSelections. This is the only field read from the
   * payload.
   */
  public static final List userField =
      ListsKt.listOf(
          new FieldNode(
              "user",
              TypeWrappers.notNull(User.type),
              null,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY,
              userSelections));
  /**
   * The input key userId and the variable name are the same here, so the operation must declare
   * $userId.
   */
  public static final List disconnectUserField =
      ListsKt.listOf(
          new FieldNode(
              "disconnectUser",
              TypeWrappers.notNull(DisconnectUserPayload.definition),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.disconnectUserInput,
                  new Argument(ErrorFactory.createArgumentMap("userId", new Variable("userId")))),
              userField));
}
