/*
 * Defines the "ProfilePageStory" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class ProfilePageStoryType {
    public static final i4.P_2 type = new i4.P_2(
            "ProfilePageStory",
            gg.s_2.r
    );
}
