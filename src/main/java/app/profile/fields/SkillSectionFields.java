/*
 * Builds a skill section's fields: title and a skills list. The skills child set holds __typename,
 * an inline fragment on Skill and id. The fragment body is fetched from
 * UserConnectionFields.INSTANCE.getCourseFields(), called once for each of the two body arguments
 * of ErrorFactory.inlineFragment.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.SkillType;

import java.util.List;

public abstract class SkillSectionFields {

    public static final List<i4.t_2> skillSelections;

    public static final List<i4.n_2> fields;

    static {
        // Unlike the other fragments in this package, the body is read through a getter rather
        // than a static field. id sits outside the fragment, so it is selected whatever the
        // fragment's type condition.
        i4.t_2[] skillNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ... on Skill
                ErrorFactory.inlineFragment(
                        UserConnectionFields.INSTANCE.getCourseFields(),
                        "selections",
                        "Skill",
                        K4.i.I("Skill"),
                        UserConnectionFields.INSTANCE.getCourseFields()
                ),
                // id: String!
                new i4.n_2(
                        "id",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                )
        };
        // Must be assigned before fieldNodes, whose skills entry reads it.
        skillSelections = gg.l_2.U(skillNodes);

        // skills goes through ErrorFactory.listTypeOf with SkillType.type and carries
        // skillSelections. title is a leaf typed by H9.u_2.b over the string scalar.
        i4.n_2[] fieldNodes = new i4.n_2[]{
                // title: String!
                new i4.n_2(
                        "title",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // skills: list of Skill
                new i4.n_2(
                        "skills",
                        ErrorFactory.listTypeOf(SkillType.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        skillSelections
                )
        };
        fields = gg.l_2.U(fieldNodes);
    }
}
