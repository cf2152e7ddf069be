/*
 * Builds the GeneralOutput definition once at class load from the List K4.i.I returns for "uuid".
 */
package app.graphql.schema;

import java.util.List;

public abstract class GeneralOutput {
    public static final i4.P_2 definition;

    static {
        List<String> possibleKeyFields = K4.i.I("uuid");
        definition = new i4.P_2("GeneralOutput", possibleKeyFields);
    }
}
