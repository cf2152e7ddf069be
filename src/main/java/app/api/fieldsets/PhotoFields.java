/*
 * Holds the photo field names url and caption; JobFields nests them three times, and nothing
 * expands.
 */
package app.api.fieldsets;

import collections.FieldSpec;
import collections.ImmutableSets;

import java.util.Set;

public abstract class PhotoFields {
    public static final Set fields = ImmutableSets.of(new String[]{
            "url",
            "caption"});
    public static final FieldSpec expandedFields = FieldSpec.EMPTY;
}
