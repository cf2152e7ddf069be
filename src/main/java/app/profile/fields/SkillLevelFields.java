/*
 * Builds the six-entry field list for a language skill: id, name, label, level, levelLabel and
 * __typename. name and level are typed by LanguageSkillName.type and LanguageSkillLevel.type, and
 * the other four by the string scalar. Every entry goes through H9.u_2.b, which the comments
 * render as !.
 */
package app.profile.fields;

import app.graphql.schema.LanguageSkillLevel;
import app.graphql.schema.LanguageSkillName;
import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class SkillLevelFields {

    public static final List<i4.n_2> fields;

    static {
        // Each entry is a leaf with gg.s_2.r as its sixth argument. Object-typed fields such as
        // profile in ProfileCardFields pass a child list there instead.
        i4.n_2[] fieldNodes = new i4.n_2[]{
                // id: String!
                new i4.n_2(
                        "id",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // name: LanguageSkillName!
                new i4.n_2(
                        "name",
                        H9.u_2.b(LanguageSkillName.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // label: String!
                new i4.n_2(
                        "label",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // level: LanguageSkillLevel!
                new i4.n_2(
                        "level",
                        H9.u_2.b(LanguageSkillLevel.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // levelLabel: String!
                new i4.n_2(
                        "levelLabel",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                )
        };
        // Assigned from the array only after all six descriptors are constructed.
        fields = gg.l_2.U(fieldNodes);
    }
}
