/*
 * Groups the create, delete and update skill payload types under "SkillOperationPayload", in that
 * order.
 */
package app.graphql.schema;

public abstract class SkillOperationPayloadUnion {
    public static final i4.X_2 type = new i4.X_2(
            "SkillOperationPayload",
            CreateSkillPayload.type,
            DeleteSkillPayload.definition,
            UpdateSkillPayload.type
    );
}
