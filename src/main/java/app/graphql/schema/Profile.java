/*
 * Creates "first" and "after" i4.m instances and a definition from the List K4.i.I returns for
 * "userId", all at class load; type aliases that definition.
 */
package app.graphql.schema;

import java.util.List;

public abstract class Profile {
    public static final i4.m firstArgument;
    public static final i4.m afterArgument;
    public static final i4.P_2 definition;
    public static final i4.P_2 type;

    static {
        firstArgument = new i4.m("first", 0);
        afterArgument = new i4.m("after", 0);
        List<String> possibleKeyFields = K4.i.I("userId");
        definition = new i4.P_2("Profile", possibleKeyFields);
        type = definition;
    }
}
