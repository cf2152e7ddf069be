/*
 * Defines the "ProfilePageActionListPrimarySection" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class ProfilePageActionListPrimarySectionType {
    public static final i4.P_2 type = new i4.P_2(
            "ProfilePageActionListPrimarySection",
            gg.s_2.r
    );
}
