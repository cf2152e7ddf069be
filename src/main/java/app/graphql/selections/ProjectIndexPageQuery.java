/*
 * Defines the selection for the projectIndexPageJobPostIndex query field in the static block. It
 * holds __typename plus one inline fragment conditioned on ProjectIndexPageJobPostIndex, over
 * RecommendedOccupationsSelections.recommendedOccupationTypeFields.
 */
package app.graphql.selections;

import app.graphql.schema.ProjectIndexPageJobPostIndex;

import java.util.List;

import app.graphql.models.ErrorFactory;
import app.profile.fields.RecommendedOccupationsSelections;
import app.graphql.schema.ScalarTypes;

public abstract class ProjectIndexPageQuery {
    public static final List projectIndexPageField;
    public static final List projectIndexPageSelections;

    static {
        final i4.s_2 typeRef = H9.u_2.b(ScalarTypes.stringScalar);
        final gg.s_2 empty = gg.s_2.r;
        final i4.n_2 fieldNode = new i4.n_2("__typename", typeRef, null, empty, empty, empty);
        final List projectIndexPageTypes = K4.i.I("ProjectIndexPageJobPostIndex");
        final List projectIndexPageJobPostFields = RecommendedOccupationsSelections.recommendedOccupationTypeFields;
        projectIndexPageSelections = gg.l_2.U(new i4.t_2[] { fieldNode, ErrorFactory.inlineFragment(projectIndexPageJobPostFields, "selections", "ProjectIndexPageJobPostIndex", projectIndexPageTypes, projectIndexPageJobPostFields) });
        // The fifth slot gets the plain gg.s_2.r value where the other fields here pass an
        // ErrorFactory.argumentDirectives result, so this field is built with no input.
        projectIndexPageField = K4.i.I(new i4.n_2("projectIndexPageJobPostIndex", H9.u_2.b(ProjectIndexPageJobPostIndex.type), null, empty, empty, projectIndexPageSelections));
    }
}
