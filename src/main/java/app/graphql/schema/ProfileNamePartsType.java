/*
 * Defines the "ProfileNameParts" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class ProfileNamePartsType {
    public static final i4.P_2 type = new i4.P_2(
            "ProfileNameParts",
            gg.s_2.r
    );
}
