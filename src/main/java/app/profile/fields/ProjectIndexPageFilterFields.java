/*
 * Builds the same selection tree as ProjectIndexPageFields minus the order field. keywords,
 * occupation type trees, hiring types, feature tags and areas each get a child set of __typename
 * plus one inline fragment; the Boolean workingConnectedUsersFilter has no children. The fragment
 * bodies come from KeyLabelFragment, OccupationTypeTreeFragment, HiringTypeFragment,
 * FeatureTagFragment and ProjectIndexPageWorkAreaFields. This file's arrays and descriptors are
 * built separately from those in ProjectIndexPageFields, so edits to one file's arrays do not
 * reach the other. Edits to the shared body lists reach both.
 */
package app.profile.fields;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.ProjectIndexJobPostFeatureTagPartOne;
import app.graphql.schema.ProjectIndexPageJobPostHiringType;
import app.graphql.schema.ProjectIndexPageKeyword;
import app.graphql.schema.ProjectIndexPageOccupationTypeTree;
import app.graphql.schema.ProjectIndexPageWorkArea;
import app.graphql.schema.ScalarTypes;

import java.util.List;

public abstract class ProjectIndexPageFilterFields {

    /**
     * Child set of each keywords element, with body KeyLabelFragment.keyLabelFields.
     */
    public static final List<i4.t_2> keywordSelections;

    /**
     * Child set of each occupationTypeTrees element, with body
     * OccupationTypeTreeFragment.occupationTypeTreeFields.
     */
    public static final List<i4.t_2> occupationTypeTreeSelections;

    /**
     * Child set of each hiringTypes element, with body HiringTypeFragment.keyLabelFields.
     */
    public static final List<i4.t_2> hiringTypeSelections;

    /**
     * Child set of each featureTags element, with body FeatureTagFragment.keyLabelFields.
     */
    public static final List<i4.t_2> featureTagSelections;

    /**
     * Child set of each areas element, with body ProjectIndexPageWorkAreaFields.fields, giving
     * __typename, key and label.
     */
    public static final List<i4.t_2> areaSelections;

    /**
     * Six top-level fields, all passing gg.s_2.r in the fifth slot.
     */
    public static final List<i4.n_2> fields;

    static {
        // Each child set here pairs __typename with one fragment whose type condition also forms
        // its one-name possible-type list through K4.i.I.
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
        // The featureTags fragment uses the condition ProjectIndexPageJobPostFeatureTag.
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
        // The last child set. Its body list is the same one ProjectIndexPageFields passes for
        // areas.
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

        // The five object fields go through ErrorFactory.listTypeOf and carry the child sets above
        // in their sixth slot. workingConnectedUsersFilter uses H9.u_2.b over the Boolean scalar
        // and has no child set.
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
        // Assigned after all five child sets it reads.
        fields = gg.l_2.U(fieldNodes);
    }
}
