/*
 * Groups five members under "ProjectIndexPageAutocompleteJobPostSearchItem": the same three that
 * the meetup search union lists, plus the hiring-type and feature-tag types. Reading it
 * initializes each listed class.
 */
package app.graphql.schema;

public abstract class ProjectIndexPageAutocompleteJobPostSearchItemUnion {
    public static final i4.X_2 type = new i4.X_2(
            "ProjectIndexPageAutocompleteJobPostSearchItem",
            ProjectIndexPageOccupationType.type,
            ProjectIndexPageJobPostHiringType.type,
            ProjectIndexJobPostFeatureTagPartOne.type,
            ProjectIndexPageWorkArea.definition,
            ProjectIndexPageKeyword.type
    );
}
