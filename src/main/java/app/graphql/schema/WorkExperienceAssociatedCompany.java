/*
 * Builds the definition from the name, WorkExperienceCompany.definition and CompanyType.type,
 * rather than a definition field.
 */
package app.graphql.schema;

/**
 * アソシエーションで定義された企業
 */
public abstract class WorkExperienceAssociatedCompany {
    public static final i4.X_2 definition;

    static {
        definition = new i4.X_2("WorkExperienceAssociatedCompany", WorkExperienceCompany.definition, CompanyType.type);
    }
}
