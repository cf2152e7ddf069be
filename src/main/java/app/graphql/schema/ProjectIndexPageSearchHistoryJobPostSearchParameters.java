/*
 * Builds one static definition when the class loads, from the full type name and gg.s_2.r.
 */
package app.graphql.schema;

/**
 * ユーザのジョブ検索履歴のパラメータ
 */
public abstract class ProjectIndexPageSearchHistoryJobPostSearchParameters {
    public static final i4.P_2 definition;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("ProjectIndexPageSearchHistoryJobPostSearchParameters", keyFields);
    }
}
