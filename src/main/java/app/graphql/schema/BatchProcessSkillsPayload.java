/*
 * Builds the definition once at class load from the name and gg.s_2.r; type points to that same
 * object.
 */
package app.graphql.schema;

/**
 * スキルタグ一括更新結果
 */
public abstract class BatchProcessSkillsPayload {
    public static final i4.P_2 definition;
    public static final i4.P_2 type;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("BatchProcessSkillsPayload", keyFields);
        type = definition;
    }
}
