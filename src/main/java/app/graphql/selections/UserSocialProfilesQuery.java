/*
 * Describes a userById query that reaches a user's connected social profiles through the profile's
 * link collection. The response path is userById, then profile, then profilePageLinkCollection,
 * then a ProfilePageLinkCollection fragment holding socialProfiles, then a SocialProfile fragment
 * carrying ConnectedAccountFields. Each list is declared before the list that embeds it, because
 * static initializers run in textual order and a forward reference would not compile.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.ProfilePageLinkCollection;
import app.graphql.schema.Profile;
import app.graphql.schema.Query;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.SocialProfileType;
import app.graphql.schema.User;
import app.profile.fields.ConnectedAccountFields;
import collections.CollectionsKt;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.InlineFragmentNode;
import graphql.SelectionNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class UserSocialProfilesQuery {

  /**
   * Every social profile returns __typename. The SocialProfile-conditioned fragment adds
   * ConnectedAccountFields, read through its INSTANCE getter, and it is the only source of account
   * data here.
   */
  public static final List socialProfileSelections =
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
                ConnectedAccountFields.INSTANCE.getConnectedAccountFields(),
                "selections",
                "SocialProfile",
                ListsKt.listOf("SocialProfile"),
                ConnectedAccountFields.INSTANCE.getConnectedAccountFields())
          });
  /**
   * The socialProfiles list type comes from ErrorFactory.createListType over
   * SocialProfileType.type, not from the notNull wrapper used for the other fields. Its children
   * are socialProfileSelections.
   */
  public static final List socialProfilesField =
      ListsKt.listOf(
          new FieldNode(
              "socialProfiles",
              ErrorFactory.createListType(SocialProfileType.type),
              null,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY,
              socialProfileSelections));
  /**
   * socialProfiles can be reached only inside the ProfilePageLinkCollection fragment. If the
   * collection resolves to a different concrete type, this level of the response carries only
   * __typename.
   */
  public static final List profilePageLinkCollectionSelections =
      CollectionsKt.listOf(
          new SelectionNode[] {
            new FieldNode(
                "__typename",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY),
            new InlineFragmentNode(
                "ProfilePageLinkCollection",
                ListsKt.listOf("ProfilePageLinkCollection"),
                socialProfilesField)
          });
  /**
   * profilePageLinkCollection is non-null and its children are the fragment-based selections
   * above. userId and __typename are read alongside it at the profile level.
   */
  public static final List profileSelections =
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
                "userId",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY),
            new FieldNode(
                "profilePageLinkCollection",
                TypeWrappers.notNull(ProfilePageLinkCollection.definition),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                profilePageLinkCollectionSelections)
          });
  /**
   * The user level adds __typename and id around the profile field, so each level of the path
   * reports its own type name.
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
   * The argument is Query.userIdArgument filled from the $userId variable, the same form as the
   * other userById queries in this package.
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
