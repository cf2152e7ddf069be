/*
 * Declares a single static P_2 for UserMutualConnectedUsers_Connection, built with s_2.r.
 */
package app.graphql.schema;

import gg.s_2;
import i4.P_2;

public abstract class UserMutualConnectedUsers_Connection {

    public static final P_2 type = new P_2(
        "UserMutualConnectedUsers_Connection",
        s_2.r
    );
}
