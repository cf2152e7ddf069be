/*
 * Describes a userById query that reads only the suggested skill names from a user's profile. The
 * selections nest from the inside out. skillNameSelections is the child of suggestedSkillNames
 * inside profileSelections, profileSelections is the child of profile inside
 * profileFieldSelections, and that list is the child of userByIdField, whose argument comes from
 * $userId. No inline fragments are used, so every field is read directly from the declared types.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Profile;
import app.graphql.schema.Query;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.SuggestedSkillType;
import app.graphql.schema.User;
import collections.CollectionsKt;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class UserSkillNamesQuery {

  /**
   * Each suggested skill yields just its non-null name string.
   */
  public static final List skillNameSelections =
      ListsKt.listOf(
          new FieldNode(
              "name",
              TypeWrappers.notNull(ScalarTypes.stringScalar),
              null,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY));
  /**
   * suggestedSkillNames is typed through ErrorFactory.createListType over SuggestedSkillType.type,
   * not the notNull wrapper used elsewhere in these lists. Its elements select
   * skillNameSelections, alongside the profile's userId and __typename.
   */
  public static final List profileSelections =
      CollectionsKt.listOf(
          new FieldNode[] {
            new FieldNode(
                "suggestedSkillNames",
                ErrorFactory.createListType(SuggestedSkillType.type),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                skillNameSelections),
            new FieldNode(
                "userId",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY),
            new FieldNode(
                "__typename",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY)
          });
  /**
   * Here __typename comes after the other fields instead of leading them. GraphQL responses list
   * keys in selection order, so each result object ends with __typename.
   */
  public static final List profileFieldSelections =
      CollectionsKt.listOf(
          new FieldNode[] {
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
                profileSelections),
            new FieldNode(
                "__typename",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY)
          });
  /**
   * The user id argument comes from Query.userIdArgument, with the $userId variable passed
   * straight through rather than wrapped in an input map.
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
