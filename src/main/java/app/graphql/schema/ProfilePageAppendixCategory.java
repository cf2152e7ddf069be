/*
 * Groups three objects, the definition fields of two appendix classes and the type field of a
 * third, under the name ProfilePageAppendixCategory in one X_2.
 */
package app.graphql.schema;

import i4.X_2;

public abstract class ProfilePageAppendixCategory {

    public static final X_2 category = new X_2(
        "ProfilePageAppendixCategory",
        ProfilePageSkillAppendix.definition,
        ProfilePageProfileItemAppendix.definition,
        ProfilePageSkillPlaceholderAppendixType.type
    );
}
