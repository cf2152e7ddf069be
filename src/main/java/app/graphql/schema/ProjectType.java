/*
 * Groups JobPost.definition and MeetupPostType.type under "Project" through i4.X_2, rather than
 * building a single type.
 */
package app.graphql.schema;

public abstract class ProjectType {
    public static final i4.X_2 type = new i4.X_2(
            "Project",
            JobPost.definition,
            MeetupPostType.type
    );
}
