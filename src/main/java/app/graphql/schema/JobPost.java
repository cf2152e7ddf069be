/*
 * Creates two i4.m instances, both from "first" and 0, and a definition from the List K4.i.I
 * returns for "id", once at class load.
 */
package app.graphql.schema;

import java.util.List;

public abstract class JobPost {
    public static final i4.m firstArgument;
    public static final i4.m secondFirstArgument;
    public static final i4.P_2 definition;

    static {
        firstArgument = new i4.m("first", 0);
        secondFirstArgument = new i4.m("first", 0);
        List<String> possibleKeyFields = K4.i.I("id");
        definition = new i4.P_2("JobPost", possibleKeyFields);
    }
}
