/*
 * Defines the "Certification" type from K4.i.I("uuid"), and ProfileItemUnion lists it as a member.
 */
package app.graphql.schema;

public abstract class CertificationType {
    public static final i4.P_2 type = new i4.P_2(
            "Certification",
            K4.i.I("uuid")
    );
}
