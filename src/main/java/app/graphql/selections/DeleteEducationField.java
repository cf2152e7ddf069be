/*
 * Holds the static selection for a deleteEducation mutation. The payload is non-null and only its
 * uuid string is read back, and the single uuid input comes from the operation's $uuid variable.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.DeleteEducationPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class DeleteEducationField {

  public static final List uuidSelections =
      ListsKt.listOf(
          new FieldNode(
              "uuid",
              TypeWrappers.notNull(ScalarTypes.stringScalar),
              null,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY));
  /**
   * Built through MutationType.deleteEducationInput. uuidSelections must stay declared above this
   * field, since a static initializer cannot refer forward to a later static field.
   */
  public static final List deleteEducationField =
      ListsKt.listOf(
          new FieldNode(
              "deleteEducation",
              TypeWrappers.notNull(DeleteEducationPayload.type),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.deleteEducationInput,
                  new Argument(ErrorFactory.createArgumentMap("uuid", new Variable("uuid")))),
              uuidSelections));
}
