/*
 * Defines the type named after this class without its "Type" suffix, with gg.s_2.r as the second
 * argument.
 */
package app.graphql.schema;

public abstract class ProfilePageActionListCompanyRequestSectionCompanyRequestSectionItemType {
    public static final i4.P_2 type = new i4.P_2(
            "ProfilePageActionListCompanyRequestSectionCompanyRequestSectionItem",
            gg.s_2.r
    );
}
