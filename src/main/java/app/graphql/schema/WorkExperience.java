/*
 * Builds the definition at class load from the List K4.i.I returns for "uuid"; type refers to the
 * same object.
 */
package app.graphql.schema;

import java.util.List;

public abstract class WorkExperience {
    public static final i4.P_2 definition;
    public static final i4.P_2 type;

    static {
        List<String> possibleKeyFields = K4.i.I("uuid");
        definition = new i4.P_2("WorkExperience", possibleKeyFields);
        type = definition;
    }
}
