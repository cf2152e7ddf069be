/*
 * Builds one static definition when the class loads, from the full type name and gg.s_2.r; the
 * class declares nothing else.
 */
package app.graphql.schema;

/**
 * ユーザのジョブ検索履歴のパラメータの Connection
 */
public abstract class ProjectIndexPageSearchHistoryJobPostSearchParametersConnection {
    public static final i4.P_2 definition;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("ProjectIndexPageSearchHistoryJobPostSearchParametersConnection", keyFields);
    }
}
