/*
 * Declares one static P_2 for CreateConnectionRequestPayload, built with s_2.r.
 */
package app.graphql.schema;

import gg.s_2;
import i4.P_2;

public abstract class CreateConnectionRequestPayload {

    public static final P_2 type = new P_2(
        "CreateConnectionRequestPayload",
        s_2.r
    );
}
