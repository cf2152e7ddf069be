/*
 * Defines "ProjectIndexPageJobPostFeatureTag", a name unlike this class's own, and the job-post
 * search union lists it.
 */
package app.graphql.schema;

public abstract class ProjectIndexJobPostFeatureTagPartOne {
    public static final i4.P_2 type = new i4.P_2(
            "ProjectIndexPageJobPostFeatureTag",
            gg.s_2.r
    );
}
