/*
 * Builds the definition from the name and six chapter-related definitions; reading each field
 * first runs that class's static initializer if needed, left to right in the listed order.
 */
package app.graphql.schema;

public abstract class ProfilePageLifeStoryChapter {
    public static final i4.X_2 definition;

    static {
        definition = new i4.X_2("ProfilePageLifeStoryChapter", ProfilePageLifeStoryExperiencesChapter.definition, ProfilePageLifeStoryExperiencePlaceholder.definition, ProfilePageLifeStoryAmbitionChapter.definition, ProfilePageLifeStoryAmbitionPlaceholder.definition, ProfilePageLifeStoryRestrictedChapters.definition, ProfilePageLifeStoryAddNewExperienceButton.definition);
    }
}
