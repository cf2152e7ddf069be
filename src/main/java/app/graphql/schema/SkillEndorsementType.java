/*
 * Defines the "SkillEndorsement" type with gg.s_2.r, plus a "first" argument built with 0, as
 * MeetupPostType does.
 */
package app.graphql.schema;

public abstract class SkillEndorsementType {
    public static final i4.P_2 type = new i4.P_2(
            "SkillEndorsement",
            gg.s_2.r
    );

    public static final i4.m firstArgument = new i4.m(
            "first",
            0
    );
}
