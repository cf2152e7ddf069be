/*
 * Holds one definition built at class load from the name and gg.s_2.r.
 */
package app.graphql.schema;

/**
 * プロジェクトメンバー
 */
public abstract class ProjectMember {
    public static final i4.P_2 definition;

    static {
        gg.s_2 keyFields = gg.s_2.r;
        definition = new i4.P_2("ProjectMember", keyFields);
    }
}
