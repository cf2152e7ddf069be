/*
 * Defines the "Company" type by passing "id" through K4.i.I rather than using gg.s_2.r.
 */
package app.graphql.schema;

public abstract class CompanyType {
    public static final i4.P_2 type = new i4.P_2(
            "Company",
            K4.i.I("id")
    );
}
