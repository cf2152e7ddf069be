/*
 * Defines "ProfileProfilePageConnectedUsers_Connection" with gg.s_2.r, keeping the underscore that
 * the class name drops.
 */
package app.graphql.schema;

public abstract class ProfileProfilePageConnectedUsersConnectionType {
    public static final i4.P_2 type = new i4.P_2(
            "ProfileProfilePageConnectedUsers_Connection",
            gg.s_2.r
    );
}
