/*
 * Declares the single field "code" for a language, with no nested fields. LocaleFields reads it
 * under available_languages.
 */
package app.api.fieldsets;

import app.collections.FieldSpec;
import app.ui.ProjectImageBinder;

import java.util.Set;

public abstract class LanguageCodeFields {
    public static final Set fields;
    public static final FieldSpec nestedFields;
    static{
        fields = ProjectImageBinder.singletonSet("code");
        nestedFields = FieldSpec.EMPTY;
    }
}
