/*
 * Defines the "SuggestedSkill" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class SuggestedSkillType {
    public static final i4.P_2 type = new i4.P_2(
            "SuggestedSkill",
            gg.s_2.r
    );
}
