/*
 * Defines the "LanguageSkill" type, built from K4.i.I("id") in the same way as Company.
 */
package app.graphql.schema;

public abstract class LanguageSkillType {
    public static final i4.P_2 type = new i4.P_2(
            "LanguageSkill",
            K4.i.I("id")
    );
}
