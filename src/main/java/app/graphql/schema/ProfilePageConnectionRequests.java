/*
 * Declares a P_2 for ProfilePageConnectionRequests, built with s_2.r, plus two m argument
 * constants named after and first, each built with 0.
 */
package app.graphql.schema;

import gg.s_2;
import i4.P_2;
import i4.m;

public abstract class ProfilePageConnectionRequests {

    public static final P_2 type = new P_2(
        "ProfilePageConnectionRequests",
        s_2.r
    );

    public static final m afterArg = new m("after", 0);

    public static final m firstArg = new m("first", 0);
}
