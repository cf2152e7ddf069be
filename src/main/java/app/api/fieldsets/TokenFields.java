/*
 * Declares the single field "token" in a set from ProjectImageBinder.singletonSet, with
 * FieldSpec.EMPTY as nestedFields.
 */
package app.api.fieldsets;

import app.collections.FieldSpec;
import app.ui.ProjectImageBinder;

import java.util.Set;

public abstract class TokenFields {
    public static final Set fields;
    public static final FieldSpec nestedFields;
    static{
        fields = ProjectImageBinder.singletonSet("token");
        nestedFields = FieldSpec.EMPTY;
    }
}
