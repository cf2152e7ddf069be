/*
 * Builds one static definition at class load from the type name and gg.s_2.r.
 */
package app.graphql.schema;

/**
 * コネクトリクエスト承認結果
 */
public abstract class AcceptConnectionRequestPayload {
    public static final i4.P_2 definition;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("AcceptConnectionRequestPayload", keyFields);
    }
}
