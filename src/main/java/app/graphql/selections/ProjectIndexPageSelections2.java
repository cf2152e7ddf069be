/*
 * Builds the selection for projectIndexPageJobPostIndex, a non-null object. Its selection is
 * __typename plus an inline fragment on ProjectIndexPageJobPostIndex that spreads the
 * search-history field list. Unlike the mutation builders in this package, the field takes no
 * arguments and selects no id.
 */
package app.graphql.selections;

import app.common.ListUtil;
import app.graphql.ast.FieldNode;
import app.graphql.ast.SelectionNode;
import app.graphql.schema.ProjectIndexPageJobPostIndex;
import app.graphql.schema.ScalarTypes;
import app.graphql.types.TypeModifiers;
import app.profile.fields.SearchHistorySelections;
import app.util.EmptyList;
import app.util.Lists;

import java.util.List;

public abstract class ProjectIndexPageSelections2 {

    public static final List jobPostIndexSelections;

    public static final List projectIndexPageJobPostIndexField;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        FieldNode typenameField = new FieldNode(
                "__typename",
                TypeModifiers.nonNullType(ScalarTypes.stringScalar),
                null,
                empty,
                empty,
                empty
        );

        List possibleTypes = ListUtil.singletonListOf("ProjectIndexPageJobPostIndex");
        List fragmentFields = SearchHistorySelections.searchHistoryFields;
        // The fragment is built inline in the list rather than held in a local, and it is the last
        // selection, after __typename.
        jobPostIndexSelections = Lists.listOf(new SelectionNode[]{
                typenameField,
                app.util.UiUtilKt.inlineFragment(
                        fragmentFields,
                        "selections",
                        "ProjectIndexPageJobPostIndex",
                        possibleTypes,
                        fragmentFields
                )
        });

        FieldNode indexPageField = new FieldNode(
                "projectIndexPageJobPostIndex",
                TypeModifiers.nonNullType(ProjectIndexPageJobPostIndex.type),
                null,
                empty,
                empty,
                jobPostIndexSelections
        );

        // The outer list is assigned after jobPostIndexSelections, which the field node reads.
        projectIndexPageJobPostIndexField = ListUtil.singletonListOf(indexPageField);
    }
}
