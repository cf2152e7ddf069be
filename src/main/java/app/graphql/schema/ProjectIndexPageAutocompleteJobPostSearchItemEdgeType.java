/*
 * Defines the "ProjectIndexPageAutocompleteJobPostSearchItemEdge" type with the shared gg.s_2.r
 * value.
 */
package app.graphql.schema;

public abstract class ProjectIndexPageAutocompleteJobPostSearchItemEdgeType {
    public static final i4.P_2 type = new i4.P_2(
            "ProjectIndexPageAutocompleteJobPostSearchItemEdge",
            gg.s_2.r
    );
}
