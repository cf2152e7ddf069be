/*
 * Describes a partialUpdateAward mutation that sends seven award attributes from operation
 * variables and reads the updated award back. The award's selection joins __typename, an
 * Award-conditioned fragment that reuses WorkExperienceSelections.experienceFields, and the uuid.
 * awardSelections is wrapped by awardField, which becomes the child selection of
 * partialUpdateAwardField, so the three lists must stay in this declaration order.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Award;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateAwardPayload;
import app.graphql.schema.ScalarTypes;
import app.profile.fields.WorkExperienceSelections;
import collections.CollectionsKt;
import collections.DirectiveList;
import collections.Maps;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.SelectionNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

import kotlin.Pair;

public abstract class PartialUpdateAwardField {

  /**
   * The fragment reuses the same experienceFields list object. Any change to that shared list
   * therefore also changes what this mutation reads back for an award. uuid is requested outside
   * the fragment.
   */
  public static final List awardSelections =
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
                WorkExperienceSelections.experienceFields,
                "selections",
                "Award",
                ListsKt.listOf("Award"),
                WorkExperienceSelections.experienceFields),
            new FieldNode(
                "uuid",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY)
          });
  /**
   * The non-null award object returned in the payload, with awardSelections as its children.
   */
  public static final List awardField =
      ListsKt.listOf(
          new FieldNode(
              "award",
              TypeWrappers.notNull(Award.definition),
              null,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY,
              awardSelections));
  /**
   * Each of the seven input keys is bound to a variable of the same name, so GraphQL validation
   * requires the operation to declare all of them, experienceUuid and receiveTime included.
   * Maps.mapOf receives them as key-value pairs, and the resulting map is the Argument paired with
   * MutationType.partialUpdateAwardInput.
   */
  public static final List partialUpdateAwardField =
      ListsKt.listOf(
          new FieldNode(
              "partialUpdateAward",
              TypeWrappers.notNull(PartialUpdateAwardPayload.type),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.partialUpdateAwardInput,
                  new Argument(
                      Maps.mapOf(
                          new Pair[] {
                            new Pair("uuid", new Variable("uuid")),
                            new Pair("experienceUuid", new Variable("experienceUuid")),
                            new Pair("title", new Variable("title")),
                            new Pair("description", new Variable("description")),
                            new Pair("url", new Variable("url")),
                            new Pair("receiveTime", new Variable("receiveTime")),
                            new Pair("privacyStatus", new Variable("privacyStatus"))
                          }))),
              awardField));
}
