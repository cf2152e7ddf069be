/*
 * Holds the five flat field names of an education entry as one set built by ImmutableSets.of; with
 * nothing nested, expandedFields is FieldSpec.EMPTY.
 */
package app.api.fieldsets;

import collections.FieldSpec;
import collections.ImmutableSets;

import java.util.Set;

public abstract class EducationFields {
    public static final Set fields = ImmutableSets.of(new String[]{
            "id",
            "school",
            "major",
            "description",
            "graduated_on"});
    public static final FieldSpec expandedFields = FieldSpec.EMPTY;
}
