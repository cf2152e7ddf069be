/*
 * Describes the GraphQL mutation that creates a writing output, as an Apollo Mutation whose
 * immutable properties are its variables. Apollo builds the request from name(), id() and
 * document(), writes the variables through serializeVariables(), and decodes the reply's data with
 * the adapter from adapter() into DataCreateWritingOutput. rootField() gives the selection tree of
 * the response, starting from data.
 */
package app.graphql.models

import app.graphql.adapter.CreateWritingOutputMutationDataAdapter
import app.graphql.schema.MutationType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthInput
import app.graphql.adapters.ObjectKeys
import app.graphql.selections.WritingOutputSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Of the variables, only experienceUuid is wrapped in Optional, so a caller can either send null
 * or leave the variable out entirely.
 */
@Suppress("NAME_SHADOWING")
data class CreateWritingOutputMutation(
    val experienceUuid: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val publishTime: YearMonthInput,
    val privacyStatus: PrivacyStatus,
) : Mutation<DataCreateWritingOutput> {
    /**
     * Must match the operation name written in document(), CreateWritingOutput.
     */
    override fun name(): String {
        return "CreateWritingOutput"
    }

    /**
     * Opaque constant that Apollo reports as this operation's identifier.
     */
    override fun id(): String {
        return "15d351f65c8d81c338508e6fe73b1ec1ef8d79de78c00d230f7a58fbc741b049"
    }
    /**
     * Holds the whole request text: the mutation plus every fragment it spreads, because each
     * spread fragment must be defined in the same document. The \$ escapes stop Kotlin from
     * interpolating the variable names.
     */
    override fun document(): String {
        return "mutation CreateWritingOutput(\$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$publishTime: YearMonthInput!, \$privacyStatus: PrivacyStatus!) { createWritingOutput(input: { experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url publishTime: \$publishTime privacyStatus: \$privacyStatus } ) { writingOutput { __typename ...WritingOutputFragment uuid } } }  fragment WorkExperienceCompanyFragment on WorkExperienceCompany { id name avatarUrl __typename }  fragment CompanyFragment on Company { __typename id canonicalCompanyId name keyColor avatarUrl rawAvatarUrl }  fragment YearMonthFragment on YearMonth { year month }  fragment YearMonthDurationFragment on YearMonthDuration { start { __typename ...YearMonthFragment } end { __typename ...YearMonthFragment } }  fragment OccupationTypeFragment on OccupationType { name rootOccupationType { name } label }  fragment WorkExperienceFragment on WorkExperience { uuid autocompletionResultId company { __typename ...WorkExperienceCompanyFragment ...CompanyFragment } companyName position displayPosition description duration { __typename ...YearMonthDurationFragment } employmentType displayNameAndPositionSlashed occupationTypeV2Object { __typename ...OccupationTypeFragment } privacyStatus __typename }  fragment PlatformCourseFragment on PlatformCourse { id }  fragment EducationFragment on Education { uuid autocompletionResultId schoolName major duration { __typename ...YearMonthDurationFragment } description displayNameAndPositionSlashed privacyStatus platformCourse { __typename ...PlatformCourseFragment } schoolNameEditable majorEditable durationEditable __typename }  fragment WritingOutputFragment on WritingOutput { uuid experienceUuid experienceType experience { __typename ...WorkExperienceFragment ...EducationFragment } title description url displayUrl imageUrl cardBackgroundImageUrl publishTime { __typename ...YearMonthFragment } faviconUrl privacyStatus __typename }"
    }

    /**
     * Roots the tree at data, of the mutation type, and nests the selections held in
     * WritingOutputSelections.createWritingOutputField.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(WritingOutputSelections.createWritingOutputField)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Absent writes no key at all. Present(null) writes "experienceUuid": null, and
        // Present("abc") writes "experienceUuid": "abc".
        when(experienceUuid){
            is Optional.Present<*> -> {
                writer.name("experienceUuid")
                // The cast is needed because the when branch only narrows the type to Present<*>.
                // present() makes the nullable adapter unwrap the Optional before it writes the
                // value.
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, experienceUuid as Optional.Present<String?>)
            }
            Optional.Absent -> {}
        }
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, title)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, description)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, url)
        writer.name("publishTime")
        // Writes publishTime as a nested JSON object through the unbuffered object adapter.
        ObjectKeys.yearMonthInputAdapter.obj(false).toJson(writer, customScalarAdapters, publishTime)
        writer.name("privacyStatus")
        // Sends the enum as its raw string rather than its Kotlin name.
        writer.value(privacyStatus.rawValue)
    }

    /**
     * Reads the response's data object into DataCreateWritingOutput without buffering its fields
     * first.
     */
    override fun adapter(): Adapter<DataCreateWritingOutput> {
        return CreateWritingOutputMutationDataAdapter.obj(false)
    }
}
