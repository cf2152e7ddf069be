/*
 * Describes a partialUpdateCertification mutation that sends six certification attributes from
 * operation variables and reads the updated certification back. The certification's selection
 * joins __typename, a Certification-conditioned fragment that reuses
 * PlatformCourseSelections.courseFields, and the uuid. That list becomes the children of
 * certificationField, which is in turn the child selection of partialUpdateCertificationField.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.CertificationType;
import app.graphql.schema.MutationType;
import app.graphql.schema.PartialUpdateCertificationPayload;
import app.graphql.schema.ScalarTypes;
import app.profile.fields.PlatformCourseSelections;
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

public abstract class PartialUpdateCertificationField {

  /**
   * The fragment shares the courseFields list object itself, so any edit to that list also changes
   * this mutation's response. uuid stays outside the fragment and is always requested.
   */
  public static final List certificationSelections =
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
                PlatformCourseSelections.courseFields,
                "selections",
                "Certification",
                ListsKt.listOf("Certification"),
                PlatformCourseSelections.courseFields),
            new FieldNode(
                "uuid",
                TypeWrappers.notNull(ScalarTypes.stringScalar),
                null,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY,
                DirectiveList.EMPTY)
          });
  /**
   * A non-null field typed with CertificationType.type, whose children are
   * certificationSelections.
   */
  public static final List certificationField =
      ListsKt.listOf(
          new FieldNode(
              "certification",
              TypeWrappers.notNull(CertificationType.type),
              null,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY,
              certificationSelections));
  /**
   * The six input keys are uuid, title, description, url, acquireTime and privacyStatus. Each is
   * bound to a variable of the same name, so the operation must declare all six. Unlike the award
   * update, there is no parent uuid key, and the time key is acquireTime.
   */
  public static final List partialUpdateCertificationField =
      ListsKt.listOf(
          new FieldNode(
              "partialUpdateCertification",
              TypeWrappers.notNull(PartialUpdateCertificationPayload.type),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.partialUpdateCertificationInput,
                  new Argument(
                      Maps.mapOf(
                          new Pair[] {
                            new Pair("uuid", new Variable("uuid")),
                            new Pair("title", new Variable("title")),
                            new Pair("description", new Variable("description")),
                            new Pair("url", new Variable("url")),
                            new Pair("acquireTime", new Variable("acquireTime")),
                            new Pair("privacyStatus", new Variable("privacyStatus"))
                          }))),
              certificationField));
}
