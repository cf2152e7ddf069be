/*
 * Declares the three field names of a feature, which CompanyFields reads under
 * visible_company_values. nestedFields is FieldSpec.EMPTY.
 */
package app.api.fieldsets;

import app.collections.FieldSpec;
import app.collections.ImmutableSets;

import java.util.Set;

public abstract class FeatureFields {
    public static final Set fields = ImmutableSets.setOf(new String[]{"id", "description", "feature_title"});
    public static final FieldSpec nestedFields;

    static {
        nestedFields = FieldSpec.EMPTY;
    }
}
