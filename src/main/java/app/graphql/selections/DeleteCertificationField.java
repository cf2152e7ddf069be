/*
 * Describes a deleteCertification mutation as static data: it takes its uuid from the operation
 * variable $uuid and asks for nothing but the payload's uuid back.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.DeleteCertificationPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class DeleteCertificationField {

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
   * The input goes through MutationType.deleteCertificationInput with a single key, uuid, bound to
   * the variable of the same name. The enclosing operation must therefore declare $uuid.
   */
  public static final List deleteCertificationField =
      ListsKt.listOf(
          new FieldNode(
              "deleteCertification",
              TypeWrappers.notNull(DeleteCertificationPayload.type),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.deleteCertificationInput,
                  new Argument(ErrorFactory.createArgumentMap("uuid", new Variable("uuid")))),
              uuidSelections));
}
