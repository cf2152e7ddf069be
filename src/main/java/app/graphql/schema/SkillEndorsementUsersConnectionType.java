/*
 * Defines "SkillEndorsementUsers_Connection", with its underscore, using the shared gg.s_2.r
 * value.
 */
package app.graphql.schema;

public abstract class SkillEndorsementUsersConnectionType {
    public static final i4.P_2 type = new i4.P_2(
            "SkillEndorsementUsers_Connection",
            gg.s_2.r
    );
}
