/*
 * Declares one static P_2 for UserSystemInfo, passing "userId" to i.I.
 */
package app.graphql.schema;

import K4.i;
import i4.P_2;

public abstract class UserSystemInfo {

    public static final P_2 type = new P_2(
        "UserSystemInfo",
        i.I("userId")
    );
}
