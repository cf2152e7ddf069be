/*
 * Declares one static P_2 for UserPreference, passing "userId" to i.I.
 */
package app.graphql.schema;

import K4.i;
import i4.P_2;

public abstract class UserPreference {

    public static final P_2 type = new P_2(
        "UserPreference",
        i.I("userId")
    );
}
