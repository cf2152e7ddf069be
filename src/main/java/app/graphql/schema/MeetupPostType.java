/*
 * Defines the "MeetupPost" type from K4.i.I("id"), together with a "first" argument built with 0.
 */
package app.graphql.schema;

public abstract class MeetupPostType {
    public static final i4.P_2 type = new i4.P_2(
            "MeetupPost",
            K4.i.I("id")
    );

    public static final i4.m firstArgument = new i4.m(
            "first",
            0
    );
}
