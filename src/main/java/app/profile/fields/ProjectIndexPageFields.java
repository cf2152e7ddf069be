/*
 * Builds the selection tree for a project index page. It holds keywords, occupation type trees,
 * hiring types, feature tags, areas, an order object and the Boolean workingConnectedUsersFilter.
 * Six child sets are built first, each pairing __typename with an inline fragment on one concrete
 * type. Their bodies come from KeyLabelFragment, OccupationTypeTreeFragment, HiringTypeFragment,
 * FeatureTagFragment, ProjectIndexPageWorkAreaFields and ProjectIndexPageOrderFields. The
 * top-level array then hangs each set under its field, so the sets must be assigned before it is
 * built. Apart from order and orderSelections, the tree matches ProjectIndexPageFilterFields entry
 * for entry.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.ProjectIndexJobPostFeatureTagPartOne;
import app.graphql.schema.ProjectIndexPageJobPostHiringType;
import app.graphql.schema.ProjectIndexPageKeyword;
import app.graphql.schema.ProjectIndexPageOccupationTypeTree;
import app.graphql.schema.ProjectIndexPageOrder;
import app.graphql.schema.ProjectIndexPageWorkArea;
import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class ProjectIndexPageFields {

    /**
     * Child set of each keywords element; the fragment body is KeyLabelFragment.keyLabelFields.
     */
    public static final List<i4.t_2> keywordSelections;

    /**
     * Child set of each occupationTypeTrees element; the fragment body is
     * OccupationTypeTreeFragment.occupationTypeTreeFields.
     */
    public static final List<i4.t_2> occupationTypeTreeSelections;

    /**
     * Child set of each hiringTypes element. Its body comes from
     * HiringTypeFragment.keyLabelFields, a different class from the one ProjectDetailFields uses
     * for its own hiringTypes.
     */
    public static final List<i4.t_2> hiringTypeSelections;

    /**
     * Child set of each featureTags element; the fragment body is
     * FeatureTagFragment.keyLabelFields.
     */
    public static final List<i4.t_2> featureTagSelections;

    /**
     * Child set of each areas element. The fragment body is ProjectIndexPageWorkAreaFields.fields,
     * so each area yields __typename, key and label.
     */
    public static final List<i4.t_2> areaSelections;

    /**
     * Child set of order, the only object field here not typed through ErrorFactory.listTypeOf.
     * Its fragment body gives key and label from ProjectIndexPageOrderFields.
     */
    public static final List<i4.t_2> orderSelections;

    /**
     * Seven top-level fields. Each passes gg.s_2.r in the fifth slot, where ProfileCardFields
     * passes its profile argument.
     */
    public static final List<i4.n_2> fields;

    static {
        // Every child set in this block follows one pattern. __typename comes first, then
        // ErrorFactory.inlineFragment gets the body list twice, the literal "selections", the type
        // condition, and K4.i.I of that same name as the possible types.
        i4.t_2[] keywordNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ...KeyLabelFragment
                ErrorFactory.inlineFragment(
                        KeyLabelFragment.keyLabelFields,
                        "selections",
                        "ProjectIndexPageKeyword",
                        K4.i.I("ProjectIndexPageKeyword"),
                        KeyLabelFragment.keyLabelFields
                )
        };
        keywordSelections = gg.l_2.U(keywordNodes);
        // Same pattern; the condition and the possible type are both
        // ProjectIndexPageOccupationTypeTree.
        i4.t_2[] occupationTypeTreeNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ...OccupationTypeTreeFragment
                ErrorFactory.inlineFragment(
                        OccupationTypeTreeFragment.occupationTypeTreeFields,
                        "selections",
                        "ProjectIndexPageOccupationTypeTree",
                        K4.i.I("ProjectIndexPageOccupationTypeTree"),
                        OccupationTypeTreeFragment.occupationTypeTreeFields
                )
        };
        occupationTypeTreeSelections = gg.l_2.U(occupationTypeTreeNodes);
        // Same pattern, with the condition ProjectIndexPageJobPostHiringType.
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
                // ...HiringTypeFragment
                ErrorFactory.inlineFragment(
                        HiringTypeFragment.keyLabelFields,
                        "selections",
                        "ProjectIndexPageJobPostHiringType",
                        K4.i.I("ProjectIndexPageJobPostHiringType"),
                        HiringTypeFragment.keyLabelFields
                )
        };
        hiringTypeSelections = gg.l_2.U(hiringTypeNodes);
        // Same pattern, with the condition ProjectIndexPageJobPostFeatureTag.
        i4.t_2[] featureTagNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ...FeatureTagFragment
                ErrorFactory.inlineFragment(
                        FeatureTagFragment.keyLabelFields,
                        "selections",
                        "ProjectIndexPageJobPostFeatureTag",
                        K4.i.I("ProjectIndexPageJobPostFeatureTag"),
                        FeatureTagFragment.keyLabelFields
                )
        };
        featureTagSelections = gg.l_2.U(featureTagNodes);
        // Same pattern, with the condition ProjectIndexPageWorkArea.
        i4.t_2[] areaNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ...ProjectIndexPageWorkAreaFields
                ErrorFactory.inlineFragment(
                        ProjectIndexPageWorkAreaFields.fields,
                        "selections",
                        "ProjectIndexPageWorkArea",
                        K4.i.I("ProjectIndexPageWorkArea"),
                        ProjectIndexPageWorkAreaFields.fields
                )
        };
        areaSelections = gg.l_2.U(areaNodes);
        // Same pattern for the order object, with the condition ProjectIndexPageOrder. This set
        // has no counterpart in ProjectIndexPageFilterFields.
        i4.t_2[] orderNodes = new i4.t_2[]{
                // __typename: String!
                new i4.n_2(
                        "__typename",
                        H9.u_2.b(ScalarTypes.stringScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                ),
                // ...ProjectIndexPageOrderFields
                ErrorFactory.inlineFragment(
                        ProjectIndexPageOrderFields.fields,
                        "selections",
                        "ProjectIndexPageOrder",
                        K4.i.I("ProjectIndexPageOrder"),
                        ProjectIndexPageOrderFields.fields
                )
        };
        orderSelections = gg.l_2.U(orderNodes);

        // keywords, occupationTypeTrees, hiringTypes, featureTags and areas are typed through
        // ErrorFactory.listTypeOf. order and workingConnectedUsersFilter use H9.u_2.b, which their
        // comments mark with !. workingConnectedUsersFilter is the only leaf and has no child set.
        i4.n_2[] fieldNodes = new i4.n_2[]{
                // keywords: list of ProjectIndexPageKeyword
                new i4.n_2(
                        "keywords",
                        ErrorFactory.listTypeOf(ProjectIndexPageKeyword.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        keywordSelections
                ),
                // occupationTypeTrees: list of ProjectIndexPageOccupationTypeTree
                new i4.n_2(
                        "occupationTypeTrees",
                        ErrorFactory.listTypeOf(ProjectIndexPageOccupationTypeTree.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        occupationTypeTreeSelections
                ),
                // hiringTypes: list of ProjectIndexPageJobPostHiringType
                new i4.n_2(
                        "hiringTypes",
                        ErrorFactory.listTypeOf(ProjectIndexPageJobPostHiringType.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        hiringTypeSelections
                ),
                // featureTags: list of ProjectIndexPageJobPostFeatureTag
                new i4.n_2(
                        "featureTags",
                        ErrorFactory.listTypeOf(ProjectIndexJobPostFeatureTagPartOne.type),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        featureTagSelections
                ),
                // areas: list of ProjectIndexPageWorkArea
                new i4.n_2(
                        "areas",
                        ErrorFactory.listTypeOf(ProjectIndexPageWorkArea.definition),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        areaSelections
                ),
                // order: ProjectIndexPageOrder!
                new i4.n_2(
                        "order",
                        H9.u_2.b(ProjectIndexPageOrder.definition),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        orderSelections
                ),
                // workingConnectedUsersFilter: Boolean!
                new i4.n_2(
                        "workingConnectedUsersFilter",
                        H9.u_2.b(ScalarTypes.booleanScalar),
                        null,
                        gg.s_2.r,
                        gg.s_2.r,
                        gg.s_2.r
                )
        };
        // Runs only after all six child sets are assigned above.
        fields = gg.l_2.U(fieldNodes);
    }
}
