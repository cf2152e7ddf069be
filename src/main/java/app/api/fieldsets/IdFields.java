/*
 * Exposes id as the only basic field, through the set ProjectImageBinder.singleField returns, with
 * FieldSpec.EMPTY for expansion.
 */
package app.api.fieldsets;

import collections.FieldSpec;
import app.ui.ProjectImageBinder;

import java.util.Set;

public abstract class IdFields {
    public static final Set fields = ProjectImageBinder.singleField("id");
    public static final FieldSpec expandedFields = FieldSpec.EMPTY;
}
