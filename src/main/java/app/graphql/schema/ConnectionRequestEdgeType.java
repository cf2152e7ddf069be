/*
 * Defines the "ConnectionRequestEdge" type with the shared gg.s_2.r value as its second argument.
 */
package app.graphql.schema;

public abstract class ConnectionRequestEdgeType {
    public static final i4.P_2 type = new i4.P_2(
            "ConnectionRequestEdge",
            gg.s_2.r
    );
}
