/*
 * Builds the definition from the name and three payload definitions, including
 * DeleteProfileExternalLinkPayload, whose static initializer runs first if it has not yet run.
 */
package app.graphql.schema;

/**
 * プロフィール外部リンク更新結果
 */
public abstract class ProfileExternalLinkOperationPayload {
    public static final i4.X_2 definition;

    static {
        definition = new i4.X_2("ProfileExternalLinkOperationPayload", CreateProfileExternalLinkPayload.definition, UpdateProfileExternalLinkPayload.definition, DeleteProfileExternalLinkPayload.definition);
    }
}
