/*
 * Declares the single field "state" with FieldSpec.EMPTY as nestedFields, the same contents as
 * StateFields.
 */
package app.api.fieldsets;

import app.collections.FieldSpec;
import app.ui.ProjectImageBinder;

import java.util.Set;

public abstract class StatusFields {
    public static final Set fields;
    public static final FieldSpec nestedFields;
    static{
        fields = ProjectImageBinder.singletonSet("state");
        nestedFields = FieldSpec.EMPTY;
    }
}
