/*
 * Declares one static P_2 for ProjectIndexPageKeywordEdge, built with s_2.r.
 */
package app.graphql.schema;

import gg.s_2;
import i4.P_2;

public abstract class ProjectIndexPageKeywordEdge {

    public static final P_2 type = new P_2(
        "ProjectIndexPageKeywordEdge",
        s_2.r
    );
}
