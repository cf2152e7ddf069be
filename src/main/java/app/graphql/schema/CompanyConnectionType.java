/*
 * Defines the "CompanyConnection" type and shares the gg.s_2.r constant with many sibling types.
 */
package app.graphql.schema;

public abstract class CompanyConnectionType {
    public static final i4.P_2 type = new i4.P_2(
            "CompanyConnection",
            gg.s_2.r
    );
}
