/*
 * Builds the selection lists for the autocompleteWorkExperienceCompanies query. Each result is
 * read through __typename and two inline fragments: one on WorkExperienceCompany over
 * UserSelections.selections, and one on Company over CompanyAvatarFragment.companyAvatarFields.
 * Which fields come back therefore depends on which of the two types a result is.
 */
package app.graphql.selections;

import app.graphql.models.ErrorFactory;
import app.graphql.schema.Query;
import app.graphql.schema.ScalarTypes;
import app.graphql.schema.WorkExperienceAssociatedCompany;
import app.profile.fields.CompanyAvatarFragment;
import app.profile.fields.UserSelections;
import app.util.UiUtilKt;

import java.util.List;

public abstract class WorkExperienceCompanySearchFields {
    public static final List workExperienceCompanySelections;
    public static final List autocompleteWorkExperienceCompaniesField;

    static {
        i4.s_2 nonNull = H9.u_2.b(ScalarTypes.stringScalar);
        gg.s_2 directiveList = gg.s_2.r;
        i4.n_2 fieldNode = new i4.n_2("__typename", nonNull, null, directiveList, directiveList, directiveList);
        List singletonListOf = UiUtilKt.singletonListOf("WorkExperienceCompany");
        List list = UserSelections.selections;
        i4.o_2 inlineFragment = ErrorFactory.inlineFragment(list, "selections", "WorkExperienceCompany", singletonListOf, list);
        List singletonListOf2 = UiUtilKt.singletonListOf("Company");
        List list2 = CompanyAvatarFragment.companyAvatarFields;
        workExperienceCompanySelections = gg.l_2.U(new i4.t_2[]{fieldNode, inlineFragment, ErrorFactory.inlineFragment(list2, "selections", "Company", singletonListOf2, list2)});
        // The root type wraps WorkExperienceAssociatedCompany.definition in H9.u_2.b, H9.u_2.a and
        // H9.u_2.b, the same nesting ProfileLifeStoryFields uses for chapters. Its argument from
        // Query.queryArgument carries "query" in Optional.Present.
        autocompleteWorkExperienceCompaniesField = UiUtilKt.singletonListOf(new i4.n_2("autocompleteWorkExperienceCompanies", H9.u_2.b(H9.u_2.a(H9.u_2.b(WorkExperienceAssociatedCompany.definition))), null, gg.s_2.r, ErrorFactory.argumentList(Query.queryArgument, new com.apollographql.apollo.api.Optional.Present(new i4.u_2("query"))), workExperienceCompanySelections));
    }
}
