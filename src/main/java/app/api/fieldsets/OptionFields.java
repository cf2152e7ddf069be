/*
 * Builds option field sets: id, label and selected, followed by each SelectedFields name prefixed
 * with selected. by string concatenation. The expanded set starts from nestedBuilder for selected
 * and appends SelectedFields.expandedFields names with the same prefix. SelectedFields is
 * initialized on the first read of either field.
 */
package app.api.fieldsets;

import builder.FieldListBuilder;
import collections.CollectionUtils;
import collections.SetUtils;
import app.ui.internal.FieldPaths;
import selection.SelectedFields;

import java.util.ArrayList;
import java.util.Set;

public abstract class OptionFields {
    public static final Set fields;
    public static final Set expandedFields;

    static {
        final FieldListBuilder basicFieldListBuilder = new FieldListBuilder(4);
        basicFieldListBuilder.add("id");
        basicFieldListBuilder.add("label");
        basicFieldListBuilder.add("selected");
        final ArrayList<String> selectedFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(SelectedFields.fields, 10));
        // Each name x becomes selected.x; if SelectedFields.fields is empty, the loop adds nothing
        // to the temporary list.
        for (String field : (Iterable<String>) SelectedFields.fields) {
            selectedFieldList.add("selected." + field);
        }
        basicFieldListBuilder.addAll(selectedFieldList.toArray(new String[0]));
        final ArrayList basicFieldList = basicFieldListBuilder.list;
        fields = SetUtils.toSet(basicFieldList.toArray(new String[basicFieldList.size()]));

        // selected is passed to nestedBuilder with 2 instead of being added by name, the same
        // pattern as the other expanded passes.
        final FieldListBuilder expandedFieldListBuilder = FieldPaths.nestedBuilder(2, "selected");
        final ArrayList<String> expandedSelectedFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(SelectedFields.expandedFields, 10));
        for (String field : (Iterable<String>) SelectedFields.expandedFields) {
            expandedSelectedFieldList.add("selected." + field);
        }
        expandedFieldListBuilder.addAll(expandedSelectedFieldList.toArray(new String[0]));
        final ArrayList expandedFieldList = expandedFieldListBuilder.list;
        expandedFields = SetUtils.toSet(expandedFieldList.toArray(new String[expandedFieldList.size()]));
    }
}
