/*
 * Builds the definition once at class load from the name and gg.s_2.r; type is another reference
 * to that same object.
 */
package app.graphql.schema;

public abstract class ProfilePageLifeStoryExperiencesChapter {
    public static final i4.P_2 definition;
    public static final i4.P_2 type;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("ProfilePageLifeStoryExperiencesChapter", keyFields);
        type = definition;
    }
}
