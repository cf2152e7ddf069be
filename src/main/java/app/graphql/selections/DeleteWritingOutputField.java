/*
 * Static description of a deleteWritingOutput mutation keyed by $uuid. Its only requested output
 * is the payload's uuid string.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.DeleteWritingOutputPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class DeleteWritingOutputField {

  /**
   * The payload echoes the uuid back, so the response names the record this mutation acted on.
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
   * MutationType.deleteWritingOutputInput supplies the argument definition, and createArgumentMap
   * binds uuid to $uuid. The field sits in a one-element list, the same form used for every
   * selection list here.
   */
  public static final List deleteWritingOutputField =
      ListsKt.listOf(
          new FieldNode(
              "deleteWritingOutput",
              TypeWrappers.notNull(DeleteWritingOutputPayload.definition),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.deleteWritingOutputInput,
                  new Argument(ErrorFactory.createArgumentMap("uuid", new Variable("uuid")))),
              uuidSelections));
}
