/*
 * Builds two constant sets of API field paths for a brand, once at class initialization. Plain
 * names and the avatar's subfields go through a FieldListBuilder into fields. The avatar's
 * subfields come from UrlFields.fields, each passed with the "avatar." prefix. A second builder,
 * started from "avatar", yields nestedFields. Reading UrlFields here initializes that class first,
 * so UrlFields must not read BrandFields back while it initializes.
 */
package app.api.fieldsets;

import app.collections.FieldSpec;
import app.ui.ProjectImageBinder;

import java.util.Set;

public abstract class BackgroundFields {
    public static final Set fields;
    public static final FieldSpec nestedFields;

    static {
        fields = ProjectImageBinder.singletonSet("url");
       nestedFields = FieldSpec.EMPTY;

    }
}
