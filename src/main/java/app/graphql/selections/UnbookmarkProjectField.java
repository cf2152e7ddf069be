/*
 * Describes an unbookmarkProject mutation keyed by $projectId whose payload returns the project,
 * read through type-conditioned fragments. projectSelections requests __typename plus two
 * fragments: one for JobPost with BookmarkFragment.bookmarkFields and one for MeetupPost with
 * BookmarkStateFragment.bookmarkStateFields. It is nested in projectField, which is the child of
 * unbookmarkProjectField.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.MutationType;
import app.graphql.schema.ProjectType;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.UnbookmarkProjectPayloadType;
import app.profile.fields.BookmarkFragment;
import app.profile.fields.BookmarkStateFragment;
import collections.CollectionsKt;
import collections.DirectiveList;
import compiled.TypeWrappers;
import graphql.Argument;
import graphql.FieldNode;
import graphql.SelectionNode;
import graphql.Variable;
import util.ListsKt;

import java.util.List;

public abstract class UnbookmarkProjectField {

  /**
   * The concrete type decides which fields come back. A JobPost result picks up the first
   * fragment's fields and a MeetupPost the second's, while a project of any other type returns
   * only __typename.
   */
  public static final List projectSelections =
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
                BookmarkFragment.bookmarkFields,
                "selections",
                "JobPost",
                ListsKt.listOf("JobPost"),
                BookmarkFragment.bookmarkFields),
            ErrorFactory.createInlineFragmentField(
                BookmarkStateFragment.bookmarkStateFields,
                "selections",
                "MeetupPost",
                ListsKt.listOf("MeetupPost"),
                BookmarkStateFragment.bookmarkStateFields)
          });
  /**
   * A non-null field of ProjectType.type, whose children are the fragment-based projectSelections
   * above.
   */
  public static final List projectField =
      ListsKt.listOf(
          new FieldNode(
              "project",
              TypeWrappers.notNull(ProjectType.type),
              null,
              DirectiveList.EMPTY,
              DirectiveList.EMPTY,
              projectSelections));
  /**
   * The projectId input key reads the $projectId variable, which the operation must declare.
   */
  public static final List unbookmarkProjectField =
      ListsKt.listOf(
          new FieldNode(
              "unbookmarkProject",
              TypeWrappers.notNull(UnbookmarkProjectPayloadType.type),
              null,
              DirectiveList.EMPTY,
              ErrorFactory.createArgumentList(
                  MutationType.unbookmarkProjectInput,
                  new Argument(
                      ErrorFactory.createArgumentMap("projectId", new Variable("projectId")))),
              projectField));
}
