/*
 * Defines the "JobPostHiringType" type with gg.s_2.r, and the class name adds one more "Type" to
 * it.
 */
package app.graphql.schema;

public abstract class JobPostHiringTypeType {
    public static final i4.P_2 type = new i4.P_2(
            "JobPostHiringType",
            gg.s_2.r
    );
}
