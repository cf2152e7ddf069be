/*
 * Holds the three count field names as one flat set built by ImmutableSets.of; none has nested
 * parts, so expandedFields is FieldSpec.EMPTY.
 */
package app.api.fieldsets;

import collections.FieldSpec;
import collections.ImmutableSets;

import java.util.Set;

public abstract class CountFields {
    public static final Set fields = ImmutableSets.of(new String[]{
            "dummy_primary_id",
            "candidacy_not_open_count",
            "notification_unread_count"});
    public static final FieldSpec expandedFields = FieldSpec.EMPTY;
}
