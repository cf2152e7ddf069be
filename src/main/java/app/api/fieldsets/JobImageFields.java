/*
 * Builds a short job field set: id, title, looking_for, is_new and image, with the
 * BackgroundFields names put under image. through FieldPaths.addPrefixed. The expanded set starts
 * from FieldPaths.nestedBuilder for image. Both are filled in the static initializer, which
 * initializes BackgroundFields on first use.
 */
package app.api.fieldsets;

import builder.FieldListBuilder;
import collections.CollectionUtils;
import collections.SetUtils;
import app.ui.internal.FieldPaths;

import java.util.ArrayList;
import java.util.Set;

public abstract class JobImageFields {
    public static final Set fields;
    public static final Set expandedFields;

    static {
        // These first five names match the start of JobFields and JobSummaryFields, so all three
        // sets share them.
        final FieldListBuilder basicFieldListBuilder = new FieldListBuilder(6);
        basicFieldListBuilder.add("id");
        basicFieldListBuilder.add("title");
        basicFieldListBuilder.add("looking_for");
        basicFieldListBuilder.add("is_new");
        basicFieldListBuilder.add("image");
        final ArrayList<String> imageFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BackgroundFields.fields, 10));
        for (String field : (Iterable<String>) BackgroundFields.fields) {
            FieldPaths.addPrefixed("image.", field, imageFieldList);
        }
        basicFieldListBuilder.addAll(imageFieldList.toArray(new String[0]));
        final ArrayList basicFieldList = basicFieldListBuilder.list;
        fields = SetUtils.toSet(basicFieldList.toArray(new String[basicFieldList.size()]));

        // image reaches the expanded pass only through nestedBuilder, with 2 as the other
        // argument; no other key follows it.
        final FieldListBuilder expandedFieldListBuilder = FieldPaths.nestedBuilder(2, "image");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BackgroundFields.nestedFields, 10)).toArray(new String[0]));
        final ArrayList expandedFieldList = expandedFieldListBuilder.list;
        expandedFields = SetUtils.toSet(expandedFieldList.toArray(new String[expandedFieldList.size()]));
    }
}
