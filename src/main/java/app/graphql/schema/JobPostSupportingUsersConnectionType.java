/*
 * Defines the type named "JobPostSupportingUsers_Connection", with its underscore, using gg.s_2.r.
 */
package app.graphql.schema;

public abstract class JobPostSupportingUsersConnectionType {
    public static final i4.P_2 type = new i4.P_2(
            "JobPostSupportingUsers_Connection",
            gg.s_2.r
    );
}
