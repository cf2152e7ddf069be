/*
 * Fetches one user's profile by its public reference: serializeVariables writes the single
 * reference variable, the adapter turns the response's data object into Data, and rootField
 * describes the same selection as a compiled field tree. Parsing, re-serializing and the field
 * selection are all borrowed from ProfileByIdQuery.User, so both queries read one shape of user.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Loads the profile of the user whose public reference (the name in the profile URL) is
 * [reference]. It selects the same fields as ProfileByIdQuery.
 */
data class ProfileByReferenceQuery(
    val reference: String,
) : Query<ProfileByReferenceQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This key must match $reference in OPERATION_DOCUMENT and the
        // GraphqlSchema.variable("reference") argument in rootField, or the server gets no value
        // for the required String! variable.
        writer.name("reference")
        StringAdapter.toJson(writer, customScalarAdapters, reference)
    }

    /**
     * Reading goes through ProfileByIdQuery.User::read only when objOrNull yields an object, so a
     * null or absent userByReference gives Data(user = null); write turns a null user back into a
     * null userByReference entry.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("userByReference")?.let(ProfileByIdQuery.User::read)) },
        write = { data -> mapOf("userByReference" to data.user?.toMap()) },
    )

    /**
     * The tree has one field, userByReference under data, with its reference argument bound to the
     * variable, and it must select the same fields as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "userByReference",
                    GraphqlSchema.User,
                    mapOf("reference" to GraphqlSchema.variable("reference")),
                    ProfileByIdQuery.User.selections,
                ),
            ),
        )
        .build()

    /**
     * user is null whenever the response carries no userByReference object.
     */
    data class Data(
        val user: ProfileByIdQuery.User?,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "47d9898a68c82bb176384c1ca1302962ef90647015ad2261c4f9cbdad9e6e60f"

        /**
         * This selection must stay in step with ProfileByIdQuery.User.selections and its read,
         * since the adapter parses the response with them.
         */
        const val OPERATION_DOCUMENT: String =
            "query ProfileByReference(\$reference: String!) { userByReference(reference: \$reference) { __typename id reference displayName tagline introduction statement location avatarUrl skills { __typename id name } profile { __typename userId workExperiences { __typename uuid companyName position description } externalLinksDisplayed externalLinks { __typename id url displayLabel } occupationType { __typename name } jobWillingness { __typename careerChangeWillingness sideJobWillingness } rawCoverImageUrl writingOutputs { __typename uuid experienceUuid title description url displayUrl publishTime { __typename year month } privacyStatus } mitaZas { __typename uuid experienceUuid title description url duration { __typename start { __typename year month } end { __typename year month } } privacyStatus items { __typename id imageUrl visualType } } educations { __typename uuid schoolName major description } generalOutputs { __typename uuid experienceUuid title description url displayUrl duration { __typename start { __typename year month } end { __typename year month } } privacyStatus } numberOutputs { __typename uuid experienceUuid title description url displayUrl figure unit customUnit currency duration { __typename start { __typename year month } end { __typename year month } } privacyStatus } } } }"

        const val OPERATION_NAME: String = "ProfileByReference"
    }
}
