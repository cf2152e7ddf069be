/*
 * Defines the "ProjectEdge" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class ProjectEdgeType {
    public static final i4.P_2 type = new i4.P_2(
            "ProjectEdge",
            gg.s_2.r
    );
}
