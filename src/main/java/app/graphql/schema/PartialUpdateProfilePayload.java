/*
 * Declares one static P_2 for PartialUpdateProfilePayload, built with s_2.r.
 */
package app.graphql.schema;

import gg.s_2;
import i4.P_2;

public abstract class PartialUpdateProfilePayload {

    public static final P_2 type = new P_2(
        "PartialUpdateProfilePayload",
        s_2.r
    );
}
