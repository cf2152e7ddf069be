/*
 * Defines the "ProjectConnection" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class ProjectConnectionType {
    public static final i4.P_2 type = new i4.P_2(
            "ProjectConnection",
            gg.s_2.r
    );
}
