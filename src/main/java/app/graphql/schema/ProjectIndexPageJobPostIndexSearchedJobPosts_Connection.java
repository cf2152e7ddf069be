/*
 * Declares a single static P_2 for the searched job posts connection type, built with s_2.r.
 */
package app.graphql.schema;

import gg.s_2;
import i4.P_2;

public abstract class ProjectIndexPageJobPostIndexSearchedJobPosts_Connection {

    public static final P_2 type = new P_2(
        "ProjectIndexPageJobPostIndexSearchedJobPosts_Connection",
        s_2.r
    );
}
