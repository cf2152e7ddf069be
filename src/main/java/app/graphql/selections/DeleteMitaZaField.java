/*
 * Static selection for the deleteMitaZa mutation: a non-null payload from which only the uuid
 * string is read, with the uuid input filled from the $uuid variable.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.DeleteMitaZaPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class DeleteMitaZaField {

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
   * The payload type is DeleteMitaZaPayload.definition and the input type is
   * MutationType.deleteMitaZaInput. uuidSelections is the child list here and must stay declared
   * above this field.
   */
  public static final List deleteMitaZaField =
      ListsKt.listOf(
          new FieldNode(
              "deleteMitaZa",
              TypeWrappers.notNull(DeleteMitaZaPayload.definition),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.deleteMitaZaInput,
                  new Argument(ErrorFactory.createArgumentMap("uuid", new Variable("uuid")))),
              uuidSelections));
}
