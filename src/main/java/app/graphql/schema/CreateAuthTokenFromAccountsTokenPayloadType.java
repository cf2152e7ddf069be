/*
 * Defines the "CreateAuthTokenFromAccountsTokenPayload" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class CreateAuthTokenFromAccountsTokenPayloadType {
    public static final i4.P_2 type = new i4.P_2(
            "CreateAuthTokenFromAccountsTokenPayload",
            gg.s_2.r
    );
}
