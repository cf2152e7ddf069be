/*
 * Builds the selection tree for a batchProcessSkills mutation as static data. The mutation deletes
 * one skill, chosen by the $id variable, and reads back which payloads came out. The lists nest
 * from the bottom up: idSelections sits inside the DeleteSkillPayload fragment of
 * payloadSelections, which is the child list of payloadsField, which in turn is the child list of
 * batchProcessSkillsField. Each list is declared before the list that embeds it, because static
 * initializers run top to bottom and a forward reference would not compile.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.BatchProcessSkillsPayload;
import app.graphql.schema.MutationType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.SkillOperationPayloadUnion;
import collections.CollectionsKt;
import collections.DirectiveList;
import collections.Maps;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.InlineFragmentNode;
import graphql.SelectionNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

import kotlin.Pair;

public abstract class BatchProcessSkillsField {

  /**
   * Leaf selection of the non-null string id. Both trailing slots are DirectiveList.EMPTY because
   * the field takes no arguments and has no children.
   */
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
   * Every payload returns __typename so the client can tell the union members apart. Only a
   * DeleteSkillPayload also yields its id; any other member comes back with __typename alone.
   */
  public static final List payloadSelections =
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
                "DeleteSkillPayload", ListsKt.listOf("DeleteSkillPayload"), idSelections)
          });
  /**
   * Typed as a non-null list of non-null SkillOperationPayloadUnion members. Under GraphQL null
   * rules, a null entry propagates upward instead of appearing in the list.
   */
  public static final List payloadsField =
      ListsKt.listOf(
          new FieldNode(
              "payloads",
              TypeWrappers.notNull(
                  TypeWrappers.list(TypeWrappers.notNull(SkillOperationPayloadUnion.type))),
              null,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY,
              payloadSelections));
  // A single delete operation for the skill with the given id, without reordering.
  public static final List batchProcessSkillsField =
      ListsKt.listOf(
          new FieldNode(
              "batchProcessSkills",
              TypeWrappers.notNull(BatchProcessSkillsPayload.definition),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.batchProcessSkillsInput,
                  new Argument(
                      Maps.mapOf(
                          new Pair[] {
                            new Pair(
                                "operations",
                                ListsKt.listOf(
                                    Maps.singletonMapOf(
                                        new Pair(
                                            "delete",
                                            ErrorFactory.createArgumentMap(
                                                "id", new Variable("id")))))),
                            new Pair("reorder", Boolean.FALSE)
                          }))),
              payloadsField));
}
