/*
 * Defines the "ConnectionRequest" type, built from K4.i.I("id") just as Company is.
 */
package app.graphql.schema;

public abstract class ConnectionRequestType {
    public static final i4.P_2 type = new i4.P_2(
            "ConnectionRequest",
            K4.i.I("id")
    );
}
