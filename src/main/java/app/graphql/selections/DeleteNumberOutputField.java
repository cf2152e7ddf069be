/*
 * Encodes, as static data, a deleteNumberOutput mutation that removes the record named by $uuid
 * and reads only the payload's uuid.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.DeleteNumberOutputPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class DeleteNumberOutputField {

  /**
   * A leaf field: the string scalar has no sub-selections and takes no arguments, so both trailing
   * slots stay DirectiveList.EMPTY.
   */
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
   * Takes one input entry, uuid, from the $uuid variable, so the enclosing operation has to
   * declare that variable.
   */
  public static final List deleteNumberOutputField =
      ListsKt.listOf(
          new FieldNode(
              "deleteNumberOutput",
              TypeWrappers.notNull(DeleteNumberOutputPayload.definition),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.deleteNumberOutputInput,
                  new Argument(ErrorFactory.createArgumentMap("uuid", new Variable("uuid")))),
              uuidSelections));
}
