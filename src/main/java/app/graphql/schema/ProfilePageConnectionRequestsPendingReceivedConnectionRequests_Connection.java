/*
 * Declares a single static P_2 for the pending received connection requests connection type, built
 * with s_2.r.
 */
package app.graphql.schema;

import gg.s_2;
import i4.P_2;

public abstract class ProfilePageConnectionRequestsPendingReceivedConnectionRequests_Connection {

    public static final P_2 type = new P_2(
        "ProfilePageConnectionRequestsPendingReceivedConnectionRequests_Connection",
        s_2.r
    );
}
