/*
 * Builds the field path sets for locale preferences at class initialization. Five plain names come
 * first. Then available_countries and available_languages follow, each with the subfields of
 * CountryCodeFields.fields or LanguageCodeFields.fields under its own prefix. fields comes from
 * that list. A second builder, started from "available_countries" and then given
 * "available_languages", yields nestedFields. Both code classes are initialized when first read
 * here.
 */
package app.api.fieldsets;

import app.collections.ArraySets;
import app.collections.CollectionUtils;
import app.ui.internal.FieldPaths;
import app.util.FieldListBuilder;

import java.util.ArrayList;
import java.util.Set;

public abstract class LocaleFields {
    public static final Set fields;
    public static final Set nestedFields;

    static {
        // 9 equals the number of add and addAll calls that follow.
        FieldListBuilder builder = new FieldListBuilder(9);
        builder.add("preferred_country");
        builder.add("preferred_language");
        builder.add("preferred_locale_version");
        builder.add("user_country");
        builder.add("user_language");

        builder.add("available_countries");
        String prefix = "available_countries.";
        Iterable ss = CountryCodeFields.fields;
        ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));
        for (Object o: ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, paths);
        }

        builder.addAll((String[]) paths.toArray(new String[0]));
        builder.add("available_languages");

        // prefix and paths are both replaced before the language loop, so the country paths are
        // not added a second time under the language parent.
        prefix = "available_languages.";

        ss = LanguageCodeFields.fields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault(ss, 10));

        for (Object o: ss) {
            String field = (String) o;
            FieldPaths.addPrefixed(prefix, field, paths);
        }

        builder.addAll((String[]) paths.toArray(new String[0]));
        ArrayList items = builder.items;
        // fields is read from builder.items before builder is replaced.
        fields = ArraySets.toSet((String[]) items.toArray(new String[items.size()]));

        // 4 counts "available_countries" plus the addAll, add and addAll calls below.
        builder = FieldPaths.newBuilder(4,"available_countries");
        ss = CountryCodeFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) ss, 10));
        builder.addAll((String[]) paths.toArray(new String[0]));
        builder.add("available_languages");
        ss = LanguageCodeFields.nestedFields;
        paths = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) ss, 10));
        builder.addAll((String[]) paths.toArray(new String[0]));

        ArrayList nestedItems = builder.items;
        nestedFields = ArraySets.toSet((String[]) nestedItems.toArray(new String[nestedItems.size()]));
    }
}
