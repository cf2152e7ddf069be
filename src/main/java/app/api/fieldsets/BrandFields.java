package app.api.fieldsets;

import app.collections.ArraySets;
import app.collections.CollectionUtils;
import app.ui.internal.FieldPaths;
import app.util.FieldListBuilder;

import java.util.ArrayList;
import java.util.Set;

public abstract class BrandFields {
    public static final Set fields;
    public static final Set nestedFields;

    static {
        // The 6 equals the number of add and addAll calls that follow.
        FieldListBuilder builder = new FieldListBuilder(6);
        builder.add("id");
        builder.add("name");
        builder.add("company_name");

        builder.add("avatar");
        String prefix = "avatar.";
        Iterable source = UrlFields.fields;
        // The size hint only sets the ArrayList's initial capacity, so a wrong value changes how
        // the list grows, not what it holds.
        ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) source, 10));

        Object nested;
        for (Object o1: source) {
            String field = (String) o1;
            FieldPaths.addPrefixed(prefix, field, paths);
        }

        // The prefixed avatar paths go in right after the bare "avatar" entry, so the parent comes
        // before its children in the list.
        builder.addAll((String[]) paths.toArray(new String[0]));

        builder.add("font_color_code");
        ArrayList items = builder.items;
        fields = ArraySets.toSet((String[]) items.toArray(new String[items.size()]));

        // fields was taken from builder.items just above, so replacing builder here leaves fields
        // untouched.
        builder = FieldPaths.newBuilder(2, "avatar");
        nested = UrlFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) nested, 10));
        builder.addAll((String[]) paths.toArray(new String[0]));
        ArrayList nestedItems = builder.items;
        nestedFields = ArraySets.toSet((String[]) nestedItems.toArray(new String[nestedItems.size()]));

    }
}
