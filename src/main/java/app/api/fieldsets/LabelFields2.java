/*
 * Declares two field names, "value" and "localized_label", in an immutable set, with
 * FieldSpec.EMPTY as nestedFields.
 */
package app.api.fieldsets;

import app.collections.FieldSpec;
import app.collections.ImmutableSets;

import java.util.Set;

public abstract class LabelFields2 {
    public static final Set fields;
    public static final FieldSpec nestedFields;

    static {
        fields=ImmutableSets.setOf(new String[]{"value", "localized_label"});
        nestedFields = FieldSpec.EMPTY;
    }
}
