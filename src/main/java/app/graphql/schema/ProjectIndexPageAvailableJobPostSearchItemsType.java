/*
 * Defines the "ProjectIndexPageAvailableJobPostSearchItems" type, passing the shared gg.s_2.r
 * value.
 */
package app.graphql.schema;

public abstract class ProjectIndexPageAvailableJobPostSearchItemsType {
    public static final i4.P_2 type = new i4.P_2(
            "ProjectIndexPageAvailableJobPostSearchItems",
            gg.s_2.r
    );
}
