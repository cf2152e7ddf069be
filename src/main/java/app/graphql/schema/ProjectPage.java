/*
 * Builds the definition from the name plus the ProjectPageJobPost and ProjectPageMeetupPost
 * definitions.
 */
package app.graphql.schema;

/**
 * プロジェクトページ
 */
public abstract class ProjectPage {
    public static final i4.X_2 definition;

    static {
        definition = new i4.X_2("ProjectPage", ProjectPageJobPost.definition, ProjectPageMeetupPost.definition);
    }
}
