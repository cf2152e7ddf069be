/*
 * Builds the definition from the name plus the ProfilePageProfileItemCard and
 * ProfilePageLifeStoryPlaceholderCard definitions.
 */
package app.graphql.schema;

public abstract class ProfilePageLifeStoryCard {
    public static final i4.X_2 definition;

    static {
        definition = new i4.X_2("ProfilePageLifeStoryCard", ProfilePageProfileItemCard.definition, ProfilePageLifeStoryPlaceholderCard.definition);
    }
}
