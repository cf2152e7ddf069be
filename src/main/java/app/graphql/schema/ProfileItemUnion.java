/*
 * Groups six member definitions under "ProfileItem" through i4.X_2. Reading this field first
 * initializes each listed class, CertificationType among them.
 */
package app.graphql.schema;

public abstract class ProfileItemUnion {
    public static final i4.X_2 type = new i4.X_2(
            "ProfileItem",
            GeneralOutput.definition,
            WritingOutput.definition,
            MitaZa.type,
            NumberOutput.type,
            Award.definition,
            CertificationType.type
    );
}
