/*
 * Declares the field paths for a country code: only "code", with FieldSpec.EMPTY as nestedFields.
 * LocaleFields reads it under available_countries.
 */
package app.api.fieldsets;

import app.collections.FieldSpec;
import app.ui.ProjectImageBinder;

import java.util.Set;

public abstract class CountryCodeFields {
    public static final Set fields;
    public static final FieldSpec nestedFields;

    static {
        fields = ProjectImageBinder.singletonSet("code");
        nestedFields = FieldSpec.EMPTY;
    }
}
