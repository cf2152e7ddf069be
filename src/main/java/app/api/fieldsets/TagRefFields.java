/*
 * Declares the three fields of a tag reference, which TagFields reads under the "parents." prefix.
 * nestedFields is FieldSpec.EMPTY.
 */
package app.api.fieldsets;

import app.collections.FieldSpec;
import app.collections.ImmutableSets;

import java.util.Set;

public abstract class TagRefFields {
    public static final Set fields;
    public static final FieldSpec nestedFields;
    static{
        fields= ImmutableSets.setOf(new String[]{"value","category","uniqueId"});
        nestedFields = FieldSpec.EMPTY;
    }
}
