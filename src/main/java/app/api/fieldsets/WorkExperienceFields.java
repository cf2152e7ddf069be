/*
 * Holds the nine flat field names of a work experience entry as one set, including dates and the
 * current and internship flags; nothing nests, so expandedFields is FieldSpec.EMPTY.
 */
package app.api.fieldsets;

import collections.FieldSpec;
import collections.ImmutableSets;

import java.util.Set;

public abstract class WorkExperienceFields {
    public static final Set fields = ImmutableSets.of(new String[]{
            "id",
            "company_name",
            "position",
            "description",
            "location",
            "started_on",
            "ended_on",
            "is_current_working",
            "is_internship"});
    public static final FieldSpec expandedFields = FieldSpec.EMPTY;
}
