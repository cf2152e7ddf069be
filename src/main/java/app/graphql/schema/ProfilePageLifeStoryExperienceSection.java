/*
 * Builds the definition at class load from the List K4.i.I returns for "experienceUuid"; type
 * refers to that same definition object.
 */
package app.graphql.schema;

import java.util.List;

public abstract class ProfilePageLifeStoryExperienceSection {
    public static final i4.P_2 definition;
    public static final i4.P_2 type;

    static {
        List<String> possibleKeyFields = K4.i.I("experienceUuid");
        definition = new i4.P_2("ProfilePageLifeStoryExperienceSection", possibleKeyFields);
        type = definition;
    }
}
