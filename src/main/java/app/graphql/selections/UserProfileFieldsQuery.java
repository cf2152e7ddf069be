/*
 * Describes a userById query that loads a user's profile with both the full profile fields and the
 * introduction privacy fields. userByIdField takes its argument from $userId and selects
 * profileFieldSelections, whose profile field in turn selects profileSelections. The profile
 * selections apply two inline fragments, both conditioned on Profile, and GraphQL merges their
 * fields into one result object.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Profile;
import app.graphql.schema.Query;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.User;
import app.profile.fields.IntroductionPrivacyFields;
import app.profile.fields.ProfileFullFields;
import collections.CollectionsKt;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.SelectionNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class UserProfileFieldsQuery {

  /**
   * IntroductionPrivacyFields is read through its INSTANCE getter, while ProfileFullFields exposes
   * a static list. Both fragments are conditioned on Profile, the type of the enclosing profile
   * field, and userId is requested outside them.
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
                IntroductionPrivacyFields.INSTANCE.getIntroductionPrivacyFields(),
                "selections",
                "Profile",
                ListsKt.listOf("Profile"),
                IntroductionPrivacyFields.INSTANCE.getIntroductionPrivacyFields()),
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
   * The user level asks for __typename, the user's id and the non-null profile. The response
   * therefore carries id at the user level and userId one level down, inside profile.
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
   * Unlike the mutations, the argument is built from Query.userIdArgument and a bare Argument
   * around the $userId variable, with no input map, so the variable supplies the value directly.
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
