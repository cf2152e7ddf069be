/*
 * Defines the "ProfilePageSkillPlaceholderAppendix" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class ProfilePageSkillPlaceholderAppendixType {
    public static final i4.P_2 type = new i4.P_2(
            "ProfilePageSkillPlaceholderAppendix",
            gg.s_2.r
    );
}
