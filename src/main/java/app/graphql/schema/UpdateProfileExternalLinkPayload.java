/*
 * Declares one static P_2 for UpdateProfileExternalLinkPayload, built with s_2.r, and exposes the
 * same object as definition.
 */
package app.graphql.schema;

import gg.s_2;
import i4.P_2;

public abstract class UpdateProfileExternalLinkPayload {

    public static final P_2 type = new P_2(
        "UpdateProfileExternalLinkPayload",
        s_2.r
    );
    public static final P_2 definition = type;
}
