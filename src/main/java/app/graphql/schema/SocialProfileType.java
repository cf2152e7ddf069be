/*
 * Defines the "SocialProfile" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class SocialProfileType {
    public static final i4.P_2 type = new i4.P_2(
            "SocialProfile",
            gg.s_2.r
    );
}
