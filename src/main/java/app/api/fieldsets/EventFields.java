/*
 * Declares the six field names fetched for an event in one immutable set built by
 * ImmutableSets.setOf, with no nested fields.
 */
package app.api.fieldsets;

import app.collections.FieldSpec;
import app.collections.ImmutableSets;

import java.util.Set;

public abstract class EventFields{
    public static final Set fields;
    public static final FieldSpec nestedFields;
    static{
        fields=ImmutableSets.setOf(new String[]{"id", "held_at", "capacity","deadline_at","after_deadline","online_enabled"});
        nestedFields=FieldSpec.EMPTY;
    }
}
