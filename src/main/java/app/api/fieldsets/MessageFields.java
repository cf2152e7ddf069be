/*
 * Builds message field sets: id, created_at, message, is_best, is_displayed_message and supporter.
 * Every MemberFields name is joined to supporter. by plain string concatenation rather than
 * through FieldPaths.addPrefixed. The expanded pass starts from nestedBuilder for supporter and
 * adds MemberFields.expandedFields names the same way.
 */
package app.api.fieldsets;

import builder.FieldListBuilder;
import collections.CollectionUtils;
import collections.SetUtils;
import app.ui.internal.FieldPaths;

import java.util.ArrayList;
import java.util.Set;

public abstract class MessageFields {
    public static final Set fields;
    public static final Set expandedFields;

    static {
        final FieldListBuilder basicFieldListBuilder = new FieldListBuilder(7);
        basicFieldListBuilder.add("id");
        basicFieldListBuilder.add("created_at");
        basicFieldListBuilder.add("message");
        basicFieldListBuilder.add("is_best");
        basicFieldListBuilder.add("is_displayed_message");
        basicFieldListBuilder.add("supporter");
        final ArrayList<String> supporterFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(MemberFields.fields, 10));
        // Concatenation gives exact results: the MemberFields name position becomes
        // supporter.position, and id becomes supporter.id.
        for (String field : (Iterable<String>) MemberFields.fields) {
            supporterFieldList.add("supporter." + field);
        }
        basicFieldListBuilder.addAll(supporterFieldList.toArray(new String[0]));
        final ArrayList basicFieldList = basicFieldListBuilder.list;
        fields = SetUtils.toSet(basicFieldList.toArray(new String[basicFieldList.size()]));

        // supporter is the only key in the expanded pass and enters through nestedBuilder with 2.
        final FieldListBuilder expandedFieldListBuilder = FieldPaths.nestedBuilder(2, "supporter");
        final ArrayList<String> expandedSupporterFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(MemberFields.expandedFields, 10));
        // The cast to Iterable<String> requires String elements; any other type throws
        // ClassCastException during class initialization.
        for (String field : (Iterable<String>) MemberFields.expandedFields) {
            expandedSupporterFieldList.add("supporter." + field);
        }
        expandedFieldListBuilder.addAll(expandedSupporterFieldList.toArray(new String[0]));
        final ArrayList expandedFieldList = expandedFieldListBuilder.list;
        expandedFields = SetUtils.toSet(expandedFieldList.toArray(new String[expandedFieldList.size()]));
    }
}
