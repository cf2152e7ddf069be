/*
 * Builds the selection tree for a project detail. It has leaf fields such as id, title,
 * coverImageUrl, occupationName, country and requestedProfileContentTypes, plus four object fields
 * whose child sets are built first. Each child set pairs __typename with an inline fragment whose
 * body is another class's list: ProjectHiringTypeFields, CompanyAvatarFragment, AvatarFields or
 * ProjectUserActionFlagFields. The company set also adds id. Reading those classes' fields runs
 * their static initializers first, so their lists exist before being wrapped here, as long as no
 * initializer cycle leads back to this class. The four child sets are assigned before fieldNodes,
 * which reads them.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.CompanyType;
import app.graphql.schema.CountryType;
import app.graphql.schema.JobPostHiringTypeType;
import app.graphql.schema.ProfileContentType;
import app.graphql.schema.ProjectMember;
import app.graphql.schema.ProjectUserActionFlag;
import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class ProjectDetailFields {

    /**
     * Child set applied to each element of hiringTypes: __typename plus a JobPostHiringType
     * fragment whose body yields __typename, label and type.
     */
    public static final List<i4.t_2> hiringTypeSelections;

    /**
     * Child set of company: __typename, the Company fragment, then id. Because id sits outside the
     * fragment, it is selected whatever the fragment's type condition.
     */
    public static final List<i4.t_2> companySelections;

    /**
     * Child set applied to each members element. The fragment body is AvatarFields.fields, so each
     * member yields __typename and avatarUrl.
     */
    public static final List<i4.t_2> memberSelections;

    /**
     * Child set of userActionFlag. The fragment body is ProjectUserActionFlagFields.fields, with
     * the entries __typename, bookmarked, supportable and supported.
     */
    public static final List<i4.t_2> userActionFlagSelections;

    /**
     * Eleven top-level fields, built from fieldNodes below.
     */
    public static final List<i4.n_2> fields;

    static {
        // In GraphQL an inline fragment's fields apply only when the object's type matches its
        // condition, and __typename returns that type with the data. The condition and the one
        // possible type here are both JobPostHiringType; the parentheses around the condition
        // string have no effect.
        i4.t_2[] hiringTypeNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ...ProjectHiringTypeFields
                ErrorFactory.inlineFragment(
                        ProjectHiringTypeFields.fields,
                        "selections",
                        ("JobPostHiringType"),
                        K4.i.I("JobPostHiringType"),
                        ProjectHiringTypeFields.fields
                )
        };
        hiringTypeSelections = gg.l_2.U(hiringTypeNodes);
        // The Company fragment body comes from CompanyAvatarFragment.companyAvatarFields, passed
        // twice like the other fragment bodies.
        i4.t_2[] companyNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ...CompanyAvatarFragment
                ErrorFactory.inlineFragment(
                        CompanyAvatarFragment.companyAvatarFields,
                        "selections",
                        "Company",
                        K4.i.I("Company"),
                        CompanyAvatarFragment.companyAvatarFields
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
        companySelections = gg.l_2.U(companyNodes);
        // ProjectMember is both the type condition and the only possible type, in the K4.i.I list.
        i4.t_2[] memberNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ...AvatarFields
                ErrorFactory.inlineFragment(
                        AvatarFields.fields,
                        "selections",
                        "ProjectMember",
                        K4.i.I("ProjectMember"),
                        AvatarFields.fields
                )
        };
        memberSelections = gg.l_2.U(memberNodes);
        // Built the same way as the hiring-type and member sets: __typename, then one fragment
        // whose condition and single possible type share a name.
        i4.t_2[] userActionFlagNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ...ProjectUserActionFlagFields
                ErrorFactory.inlineFragment(
                        ProjectUserActionFlagFields.fields,
                        "selections",
                        "ProjectUserActionFlag",
                        K4.i.I("ProjectUserActionFlag"),
                        ProjectUserActionFlagFields.fields
                )
        };
        userActionFlagSelections = gg.l_2.U(userActionFlagNodes);

        // Leaf fields pass gg.s_2.r as the sixth argument; the four object fields pass their child
        // sets there instead. occupationName passes ScalarTypes.stringScalar without the H9.u_2.b
        // call its neighbours use, matching the nullable String in its comment.
        // requestedProfileContentTypes nests b, a, b calls like the cards field in
        // ExperienceSectionFields.
        i4.n_2[] fieldNodes = new i4.n_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // id: String!
                new i4.n_2(
                        "id",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // title: String!
                new i4.n_2(
                        "title",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // coverImageUrl: String!
                new i4.n_2(
                        "coverImageUrl",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // occupationName: String
                new i4.n_2(
                        "occupationName",
                        ScalarTypes.stringScalar,
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // country: Country!
                new i4.n_2(
                        "country",
                        H9.u_2.b(CountryType.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // hiringTypes: list of JobPostHiringType
                new i4.n_2(
                        "hiringTypes",
                        ErrorFactory.listTypeOf(JobPostHiringTypeType.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        hiringTypeSelections
                ),
                // company: Company!
                new i4.n_2(
                        "company",
                        H9.u_2.b(CompanyType.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        companySelections
                ),
                // members: list of ProjectMember
                new i4.n_2(
                        "members",
                        ErrorFactory.listTypeOf(ProjectMember.definition),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        memberSelections
                ),
                // requestedProfileContentTypes: [ProfileContentType!]!
                new i4.n_2(
                        "requestedProfileContentTypes",
                        H9.u_2.b(H9.u_2.a(H9.u_2.b(ProfileContentType.type))),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // userActionFlag: ProjectUserActionFlag!
                new i4.n_2(
                        "userActionFlag",
                        H9.u_2.b(ProjectUserActionFlag.definition),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        userActionFlagSelections
                )
        };
        // Runs last, after every list that fieldNodes reads has been assigned.
        fields = gg.l_2.U(fieldNodes);
    }
}
