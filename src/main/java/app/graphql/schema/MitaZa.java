/*
 * Declares one static P_2 for MitaZa, passing the string "uuid" to i.I.
 */
package app.graphql.schema;

import K4.i;
import i4.P_2;

public abstract class MitaZa {

    public static final P_2 type = new P_2(
        "MitaZa",
        i.I("uuid")
    );
}
