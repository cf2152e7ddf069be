/*
 * Encodes a deleteSocialProfile mutation that identifies the profile to remove by its provider
 * rather than by an id, and reads the provider back from the payload.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.DeleteSocialProfilePayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.SocialProviderType;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class DeleteSocialProfileField {

  /**
   * The provider field is typed with SocialProviderType.type, not the string scalar that the other
   * delete fields in this package return.
   */
  public static final List providerSelections =
      ListsKt.listOf(
          new FieldNode(
              "provider",
              TypeWrappers.notNull(SocialProviderType.type),
              null,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY));
  /**
   * The input key is provider, but the variable it reads is named socialProfileProvider. The
   * operation must therefore declare $socialProfileProvider, not $provider.
   */
  public static final List deleteSocialProfileField =
      ListsKt.listOf(
          new FieldNode(
              "deleteSocialProfile",
              TypeWrappers.notNull(DeleteSocialProfilePayload.definition),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.deleteSocialProfileInput,
                  new Argument(
                      ErrorFactory.createArgumentMap(
                          "provider", new Variable("socialProfileProvider")))),
              providerSelections));
}
