package app.api.fieldsets;

import collections.FieldSpec;
import app.ui.ProjectImageBinder;

import java.util.Set;

/**
 * Only "url", used by MemberFields and UserFields2 for avatar sub-fields.
 */
public abstract class UrlFields {
    public static final Set fields = ProjectImageBinder.singleField("url");
    public static final FieldSpec expandedFields = FieldSpec.EMPTY;
    /** expandedFields under the name BrandFields, CompanyCompactFields and MemberFields2 read. */
    public static final FieldSpec nestedFields = expandedFields;
}
