/*
 * Builds project-list field sets: title, projects, and each JobSummaryFields name joined to
 * projects. by concatenation. The expanded pass starts from nestedBuilder for projects and adds
 * JobSummaryFields.expandedFields names under the same prefix. Reading either field first
 * initializes JobSummaryFields and the classes it depends on.
 */
package app.api.fieldsets;

import builder.FieldListBuilder;
import collections.CollectionUtils;
import collections.SetUtils;
import app.ui.internal.FieldPaths;

import java.util.ArrayList;
import java.util.Set;

public abstract class ProjectFields {
    public static final Set fields;
    public static final Set expandedFields;

    static {
        final FieldListBuilder basicFieldListBuilder = new FieldListBuilder(3);
        basicFieldListBuilder.add("title");
        basicFieldListBuilder.add("projects");
        final ArrayList<String> projectFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(JobSummaryFields.fields, 10));
        // The cast requires every JobSummaryFields element to be a String.
        for (String field : (Iterable<String>) JobSummaryFields.fields) {
            // From JobSummaryFields, title becomes projects.title and bookmarked becomes
            // projects.bookmarked, separate from this class's own title.
            projectFieldList.add("projects." + field);
        }
        basicFieldListBuilder.addAll(projectFieldList.toArray(new String[0]));
        final ArrayList basicFieldList = basicFieldListBuilder.list;
        fields = SetUtils.toSet(basicFieldList.toArray(new String[basicFieldList.size()]));

        // projects is the sole key of the expanded pass, handed to nestedBuilder with 2.
        final FieldListBuilder expandedFieldListBuilder = FieldPaths.nestedBuilder(2, "projects");
        final ArrayList<String> expandedProjectFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(JobSummaryFields.expandedFields, 10));
        for (String field : (Iterable<String>) JobSummaryFields.expandedFields) {
            expandedProjectFieldList.add("projects." + field);
        }
        expandedFieldListBuilder.addAll(expandedProjectFieldList.toArray(new String[0]));
        final ArrayList expandedFieldList = expandedFieldListBuilder.list;
        expandedFields = SetUtils.toSet(expandedFieldList.toArray(new String[expandedFieldList.size()]));
    }
}
