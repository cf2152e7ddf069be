/*
 * Defines "MeetupPostSupportingUsers_Connection" with gg.s_2.r, and the string keeps its
 * underscore.
 */
package app.graphql.schema;

public abstract class MeetupPostSupportingUsersConnectionType {
    public static final i4.P_2 type = new i4.P_2(
            "MeetupPostSupportingUsers_Connection",
            gg.s_2.r
    );
}
