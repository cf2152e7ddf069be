/*
 * Builds the PersonalityTypeContent definition at class load from the List K4.i.I returns for
 * "id".
 */
package app.graphql.schema;

import java.util.List;

public abstract class PersonalityTypeContent {
    public static final i4.P_2 definition;

    static {
        List<String> possibleKeyFields = K4.i.I("id");
        definition = new i4.P_2("PersonalityTypeContent", possibleKeyFields);
    }
}
