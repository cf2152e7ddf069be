/*
 * Builds the definition from the type name and six other classes' definitions; reading each field
 * first runs that class's static initializer, left to right.
 */
package app.graphql.schema;

public abstract class ApplyToJobPostPayload {
    public static final i4.X_2 definition;

    static {
        definition = new i4.X_2("ApplyToJobPostPayload", ApplyToJobPostPayloadSuccess.definition, ApplyToJobPostPayloadAlreadyAppliedError.definition, ApplyToJobPostPayloadUserIsFrozenError.definition, ApplyToJobPostPayloadLimitExceededError.definition, ApplyToJobPostPayloadNotATargetError.definition, ApplyToJobPostPayloadUnconfirmedUserMailaddressError.definition);
    }
}
