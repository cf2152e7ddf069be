/*
 * Declares a P_2 for User, passing "id" to i.I, and six m argument constants: three named first,
 * two named after and one named showFrozenUsersForAdmin, each built with 0.
 */
package app.graphql.schema;

import K4.i;
import i4.P_2;
import i4.m;

public abstract class User {

    public static final P_2 type = new P_2(
        "User",
        i.I("id")
    );

    public static final m thirdFirstArg = new m("first", 0);

    public static final m secondAfterArg = new m("after", 0);

    public static final m secondFirstArg = new m("first", 0);

    public static final m afterArg = new m("after", 0);

    public static final m firstArg = new m("first", 0);

    public static final m showFrozenUsersForAdminArg = new m("showFrozenUsersForAdmin", 0);
}
