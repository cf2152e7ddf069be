/*
 * Defines the "ProfilePageActionListCompanyRequestSection" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class ProfilePageActionListCompanyRequestSectionType {
    public static final i4.P_2 type = new i4.P_2(
            "ProfilePageActionListCompanyRequestSection",
            gg.s_2.r
    );
}
