/*
 * Declares one static P_2 for NumberOutput, passing "uuid" to i.I.
 */
package app.graphql.schema;

import K4.i;
import i4.P_2;

public abstract class NumberOutput {

    public static final P_2 type = new P_2(
        "NumberOutput",
        i.I("uuid")
    );
}
