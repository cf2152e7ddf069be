/*
 * Defines the "SupportProjectPayload" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class SupportProjectPayloadType {
    public static final i4.P_2 type = new i4.P_2(
            "SupportProjectPayload",
            gg.s_2.r
    );
}
