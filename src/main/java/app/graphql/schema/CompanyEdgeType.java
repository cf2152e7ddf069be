/*
 * Defines the "CompanyEdge" type with the same gg.s_2.r second argument as CompanyConnection.
 */
package app.graphql.schema;

public abstract class CompanyEdgeType {
    public static final i4.P_2 type = new i4.P_2(
            "CompanyEdge",
            gg.s_2.r
    );
}
