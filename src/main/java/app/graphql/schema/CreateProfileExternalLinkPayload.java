/*
 * Declares one static P_2 for CreateProfileExternalLinkPayload, built with s_2.r, and exposes the
 * same object as definition.
 */
package app.graphql.schema;

import gg.s_2;
import i4.P_2;

public abstract class CreateProfileExternalLinkPayload {

    public static final P_2 type = new P_2(
        "CreateProfileExternalLinkPayload",
        s_2.r
    );
    public static final P_2 definition = type;
}
