/*
 * Defines the "UnbookmarkProjectPayload" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class UnbookmarkProjectPayloadType {
    public static final i4.P_2 type = new i4.P_2(
            "UnbookmarkProjectPayload",
            gg.s_2.r
    );
}
