/*
 * Defines the "ProfilePageActionList" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class ProfilePageActionListType {
    public static final i4.P_2 type = new i4.P_2(
            "ProfilePageActionList",
            gg.s_2.r
    );
}
