/*
 * Builds the Award definition at class load from the List that K4.i.I returns for "uuid".
 */
package app.graphql.schema;

import java.util.List;

public abstract class Award {
    public static final i4.P_2 definition;

    static {
        List<String> possibleKeyFields = K4.i.I("uuid");
        definition = new i4.P_2("Award", possibleKeyFields);
    }
}
