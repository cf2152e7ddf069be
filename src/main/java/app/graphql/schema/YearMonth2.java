/*
 * Builds a definition named "YearMonth", not the class name YearMonth2, at load.
 */
package app.graphql.schema;

public abstract class YearMonth2 {
    public static final i4.P_2 definition;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("YearMonth", keyFields);
    }
}
