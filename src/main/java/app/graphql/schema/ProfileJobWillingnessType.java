/*
 * Defines the "ProfileJobWillingness" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class ProfileJobWillingnessType {
    public static final i4.P_2 type = new i4.P_2(
            "ProfileJobWillingness",
            gg.s_2.r
    );
}
