/*
 * Defines the "CreateAwardPayload" type, with gg.s_2.r as its second argument.
 */
package app.graphql.schema;

public abstract class CreateAwardPayloadType {
    public static final i4.P_2 type = new i4.P_2(
            "CreateAwardPayload",
            gg.s_2.r
    );
}
