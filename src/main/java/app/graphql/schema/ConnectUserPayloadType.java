/*
 * Defines the "ConnectUserPayload" type, and its second argument is the shared gg.s_2.r.
 */
package app.graphql.schema;

public abstract class ConnectUserPayloadType {
    public static final i4.P_2 type = new i4.P_2(
            "ConnectUserPayload",
            gg.s_2.r
    );
}
