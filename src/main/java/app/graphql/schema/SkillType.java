/*
 * Defines the "Skill" type from K4.i.I("id"), as Company and LanguageSkill do.
 */
package app.graphql.schema;

public abstract class SkillType {
    public static final i4.P_2 type = new i4.P_2(
            "Skill",
            K4.i.I("id")
    );
}
