/*
 * Declares one static P_2 for ProfilePageBookmarkedProject, passing "id" to i.I.
 */
package app.graphql.schema;

import K4.i;
import i4.P_2;

public abstract class ProfilePageBookmarkedProject {

    public static final P_2 type = new P_2(
        "ProfilePageBookmarkedProject",
        i.I("id")
    );
}
