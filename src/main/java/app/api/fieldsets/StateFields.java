/*
 * Declares the single field "state", which CompanyFields reads under following_status, with
 * FieldSpec.EMPTY as nestedFields.
 */
package app.api.fieldsets;

import app.collections.FieldSpec;
import app.ui.ProjectImageBinder;

import java.util.Set;

public abstract class StateFields{
    public static final Set fields;
    public static final FieldSpec nestedFields;
    static{
        fields = ProjectImageBinder.singletonSet("state");
        nestedFields = FieldSpec.EMPTY;
    }
}
