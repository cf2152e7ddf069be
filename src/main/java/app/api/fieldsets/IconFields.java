/*
 * Computes two name sets for an icon, once during class initialization. The first is type, label
 * and icon, followed by the BackgroundFields names passed to FieldPaths.addPrefixed under icon.;
 * the second is an expanded set begun by FieldPaths.nestedBuilder for icon. The first read of
 * either field also initializes BackgroundFields.
 */
package app.api.fieldsets;

import builder.FieldListBuilder;
import collections.CollectionUtils;
import collections.SetUtils;
import app.ui.internal.FieldPaths;

import java.util.ArrayList;
import java.util.Set;

public abstract class IconFields {
    public static final Set fields;
    public static final Set expandedFields;

    static {
        final FieldListBuilder basicFieldListBuilder = new FieldListBuilder(4);
        basicFieldListBuilder.add("type");
        basicFieldListBuilder.add("label");
        basicFieldListBuilder.add("icon");
        // collectionSizeOrDefault only sets the list's starting capacity; the loop alone decides
        // what the list holds.
        final ArrayList<String> iconFieldList = new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BackgroundFields.fields, 10));
        for (String field : (Iterable<String>) BackgroundFields.fields) {
            FieldPaths.addPrefixed("icon.", field, iconFieldList);
        }
        basicFieldListBuilder.addAll(iconFieldList.toArray(new String[0]));
        final ArrayList basicFieldList = basicFieldListBuilder.list;
        // The raw builder list is copied into a String array of its exact size, which
        // SetUtils.toSet turns into the public set.
        fields = SetUtils.toSet(basicFieldList.toArray(new String[basicFieldList.size()]));

        final FieldListBuilder expandedFieldListBuilder = FieldPaths.nestedBuilder(2, "icon");
        expandedFieldListBuilder.addAll(new ArrayList<>(
                CollectionUtils.collectionSizeOrDefault(BackgroundFields.nestedFields, 10)).toArray(new String[0]));
        final ArrayList expandedFieldList = expandedFieldListBuilder.list;
        expandedFields = SetUtils.toSet(expandedFieldList.toArray(new String[expandedFieldList.size()]));
    }
}
