/*
 * Groups three members, the occupation, work-area and keyword types, under
 * "ProjectIndexPageAutocompleteMeetupPostSearchItem". These are a subset of the job-post search
 * union's five.
 */
package app.graphql.schema;

public abstract class ProjectIndexPageAutocompleteMeetupPostSearchItemUnion {
    public static final i4.X_2 type = new i4.X_2(
            "ProjectIndexPageAutocompleteMeetupPostSearchItem",
            ProjectIndexPageOccupationType.type,
            ProjectIndexPageWorkArea.definition,
            ProjectIndexPageKeyword.type
    );
}
