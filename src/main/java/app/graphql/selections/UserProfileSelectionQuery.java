/*
 * Describes a userById query that loads a user's profile with both the full profile fields and the
 * statement privacy fields. It has the same shape as the introduction-privacy variant:
 * userByIdField, keyed by $userId, selects profileFieldSelections, whose profile field selects
 * profileSelections. Two inline fragments on Profile are applied there and merged by GraphQL into
 * one object.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Profile;
import app.graphql.schema.Query;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.User;
import app.profile.fields.ProfileFullFields;
import app.profile.fields.StatementPrivacyFields;
import collections.CollectionsKt;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.SelectionNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class UserProfileSelectionQuery {

  /**
   * StatementPrivacyFields comes through its INSTANCE getter and ProfileFullFields through a
   * static list. Both fragments target Profile, matching the profile field's declared type, so
   * both sets of fields are requested together with userId.
   */
  public static final List profileSelections =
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
                StatementPrivacyFields.INSTANCE.getStatementPrivacyFields(),
                "selections",
                "Profile",
                ListsKt.listOf("Profile"),
                StatementPrivacyFields.INSTANCE.getStatementPrivacyFields()),
            ErrorFactory.createInlineFragmentField(
                ProfileFullFields.profileFields,
                "selections",
                "Profile",
                ListsKt.listOf("Profile"),
                ProfileFullFields.profileFields),
            new FieldNode(
                "userId",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY)
          });
  /**
   * The user level requests __typename, id and the non-null profile, so the declaration order must
   * keep profileSelections above this list.
   */
  public static final List profileFieldSelections =
      CollectionsKt.listOf(
          new FieldNode[] {
            new FieldNode(
                "__typename",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY),
            new FieldNode(
                "id",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY),
            new FieldNode(
                "profile",
                TypeWrappers.notNull(Profile.definition),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                profileSelections)
          });
  /**
   * The argument is Query.userIdArgument filled straight from the $userId variable, without an
   * input map; the operation must declare $userId.
   */
  public static final List userByIdField =
      ListsKt.listOf(
          new FieldNode(
              "userById",
              TypeWrappers.notNull(User.type),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  Query.userIdArgument, new Argument(new Variable("userId"))),
              profileFieldSelections));
}
