/*
 * Holds one definition built at class load from the name and gg.s_2.r.
 */
package app.graphql.schema;

public abstract class EducationSchool {
    public static final i4.P_2 definition;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("EducationSchool", keyFields);
    }
}
