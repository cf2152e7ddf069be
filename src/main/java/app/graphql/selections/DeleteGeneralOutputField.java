/*
 * Static query data for a deleteGeneralOutput mutation that removes one record named by the $uuid
 * variable and requests the uuid of the returned payload.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.DeleteGeneralOutputPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class DeleteGeneralOutputField {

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
   * ErrorFactory.createArgumentMap maps the single input key uuid to the variable of the same
   * name. The map is wrapped in an Argument and paired with MutationType.deleteGeneralOutputInput.
   * An operation that omits $uuid fails GraphQL validation.
   */
  public static final List deleteGeneralOutputField =
      ListsKt.listOf(
          new FieldNode(
              "deleteGeneralOutput",
              TypeWrappers.notNull(DeleteGeneralOutputPayload.type),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.deleteGeneralOutputInput,
                  new Argument(ErrorFactory.createArgumentMap("uuid", new Variable("uuid")))),
              uuidSelections));
}
