/*
 * Defines the "ProjectIndexPageAutocompleteJobPostSearchItemConnection" type, passing the shared
 * gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class ProjectIndexPageAutocompleteJobPostSearchItemConnectionType {
    public static final i4.P_2 type = new i4.P_2(
            "ProjectIndexPageAutocompleteJobPostSearchItemConnection",
            gg.s_2.r
    );
}
