/*
 * Defines "JobPostWorkingConnectedUsers_Connection" with gg.s_2.r, and the string keeps the
 * underscore that the class name drops.
 */
package app.graphql.schema;

public abstract class JobPostWorkingConnectedUsersConnectionType {
    public static final i4.P_2 type = new i4.P_2(
            "JobPostWorkingConnectedUsers_Connection",
            gg.s_2.r
    );
}
