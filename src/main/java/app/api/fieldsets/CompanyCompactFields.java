/*
 * Builds the field path sets for a compact company view at class initialization. Plain names are
 * added in order. Each nested object, avatar and misc_tags, is added by name, followed by the
 * subfields of UrlFields.fields or LabelFields.fields passed with the parent's prefix through
 * FieldPaths.addPrefixed. The finished list becomes fields. A second builder, started from
 * "avatar" and then given "misc_tags", becomes nestedFields. Both sets are final and set only
 * here.
 */
package app.api.fieldsets;

import app.collections.ArraySets;
import app.collections.CollectionUtils;
import app.ui.internal.FieldPaths;
import app.util.FieldListBuilder;

import java.util.ArrayList;
import java.util.Set;

public abstract class CompanyCompactFields {
    public static final Set fields;
    public static final Set nestedFields;

    static {
        // 16 equals the number of add and addAll calls below.
        FieldListBuilder builder = new FieldListBuilder(16);
        builder.add("id");
        builder.add("name");
        builder.add("company_name");

        builder.add("avatar");
        String prefix = "avatar.";
        Iterable source = UrlFields.fields;
        ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) source, 10));

        Object nested;
        for (Object o : source) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, paths);
        }

        builder.addAll((String[]) paths.toArray(new String[0]));

        builder.add("font_color_code");
        builder.add("location");
        builder.add("latitude");
        builder.add("longitude");
        builder.add("url");
        builder.add("founded_on");
        builder.add("payroll_number");
        builder.add("follower_count");

        builder.add("misc_tags");
        // prefix is reused for the second nested object and must be reassigned before this loop,
        // or the tag subfields would carry the "avatar." prefix.
        prefix = "misc_tags.";
        Iterable tagSource = LabelFields.fields;
        // The tag paths get their own list so the avatar paths already in paths are not added
        // again under misc_tags.
        ArrayList tagPaths = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) tagSource, 10));

        for (Object o : tagSource) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, tagPaths);
        }

        builder.addAll((String[]) tagPaths.toArray(new String[0]));

        builder.add("belongs_to_team");
        ArrayList items = builder.items;
        // fields is taken from the builder's items before builder is replaced, so the second
        // builder's entries never reach it.
        fields = ArraySets.toSet((String[]) items.toArray(new String[items.size()]));

        // The 4 counts "avatar" plus the addAll, add and addAll calls that follow.
        builder = FieldPaths.newBuilder(4, "avatar");
        nested = UrlFields.nestedFields;
        tagPaths = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) nested, 10));
        builder.addAll((String[]) tagPaths.toArray(new String[0]));

        // Parents appear in nestedFields in the same order as in fields: avatar, then misc_tags.
        builder.add("misc_tags");
        nested = LabelFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) nested, 10));
        builder.addAll((String[]) paths.toArray(new String[0]));
        ArrayList nestedItems = builder.items;
        nestedFields = ArraySets.toSet((String[]) nestedItems.toArray(new String[nestedItems.size()]));
    }
}
