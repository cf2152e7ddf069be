/*
 * Builds the definition at class load from the name and gg.s_2.r; type refers to that same object.
 */
package app.graphql.schema;

public abstract class BookmarkProjectPayload {
    public static final i4.P_2 definition;
    public static final i4.P_2 type;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("BookmarkProjectPayload", keyFields);
        type = definition;
    }
}
