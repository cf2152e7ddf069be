/*
 * Holds fifteen i4.m instances and one definition for "Query", all created once when the class
 * loads.
 */
package app.graphql.schema;

public abstract class Query {
    public static final i4.m userIdArgument;
    public static final i4.m slugArgument;
    public static final i4.m queryArgument;
    public static final i4.m secondQueryArgument;
    public static final i4.m uuidArgument;
    public static final i4.m secondUuidArgument;
    public static final i4.m thirdQueryArgument;
    public static final i4.m idArgument;
    public static final i4.m projectIdArgument;
    public static final i4.m secondProjectIdArgument;
    public static final i4.m secondUserIdArgument;
    public static final i4.P_2 definition;

    /**
     * These four initializers run before the static block below, because Java runs static
     * initializers in textual order; none of them reads a field that the block sets.
     */
    public static final i4.m educationSchoolsQueryArgument = new i4.m("query", 0);
    public static final i4.m skillsQueryArgument = new i4.m("query", 0);
    public static final i4.m userByIdUserId = new i4.m("userId", 0);
    public static final i4.m willingnessEntryDemandUserId = new i4.m("userId", 0);

    static {
        // Five fields share "query" and four share "userId", yet each new call makes a distinct
        // object, so no two of them are the same instance.
        userIdArgument = new i4.m("userId", 0);
        slugArgument = new i4.m("slug", 0);
        queryArgument = new i4.m("query", 0);
        secondQueryArgument = new i4.m("query", 0);
        uuidArgument = new i4.m("uuid", 0);
        secondUuidArgument = new i4.m("uuid", 0);
        thirdQueryArgument = new i4.m("query", 0);
        idArgument = new i4.m("id", 0);
        projectIdArgument = new i4.m("projectId", 0);
        secondProjectIdArgument = new i4.m("projectId", 0);
        secondUserIdArgument = new i4.m("userId", 0);
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("Query", keyFields);
    }
}
