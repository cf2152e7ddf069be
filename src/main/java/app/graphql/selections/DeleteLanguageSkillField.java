/*
 * Static selection for a deleteLanguageSkill mutation. Unlike the uuid-keyed delete fields in this
 * package, it keys the record by id, both in the input and in what the payload returns.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.DeleteLanguageSkillPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class DeleteLanguageSkillField {

  public static final List idSelections =
      ListsKt.listOf(
          new FieldNode(
              "id",
              TypeWrappers.notNull(ScalarTypes.stringScalar),
              null,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY));
  /**
   * The input key id is bound to the $id variable. The payload type is
   * DeleteLanguageSkillPayload.definition wrapped as non-null, and idSelections serves as its
   * child list.
   */
  public static final List deleteLanguageSkillField =
      ListsKt.listOf(
          new FieldNode(
              "deleteLanguageSkill",
              TypeWrappers.notNull(DeleteLanguageSkillPayload.definition),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.deleteLanguageSkillInput,
                  new Argument(ErrorFactory.createArgumentMap("id", new Variable("id")))),
              idSelections));
}
