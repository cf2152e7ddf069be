/*
 * Builds the definition once at class load from the name and gg.s_2.r; type is just another
 * reference to that same object.
 */
package app.graphql.schema;

/**
 * コネクトリクエスト拒否結果
 */
public abstract class RejectConnectionRequestPayload {
    public static final i4.P_2 definition;
    public static final i4.P_2 type;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("RejectConnectionRequestPayload", keyFields);
        type = definition;
    }
}
