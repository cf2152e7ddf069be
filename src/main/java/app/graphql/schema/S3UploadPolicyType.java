/*
 * Defines the "S3UploadPolicy" type with the shared gg.s_2.r value.
 */
package app.graphql.schema;

public abstract class S3UploadPolicyType {
    public static final i4.P_2 type = new i4.P_2(
            "S3UploadPolicy",
            gg.s_2.r
    );
}
