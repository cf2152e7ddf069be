/*
 * Definition built from "Experience" plus the WorkExperience and Education definitions.
 */
package app.graphql.schema;

public abstract class Experience {
    public static final i4.X_2 definition;

    static {
        definition = new i4.X_2("Experience", WorkExperience.definition, Education.definition);
    }
}
