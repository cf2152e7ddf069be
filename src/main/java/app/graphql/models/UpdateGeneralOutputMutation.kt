/*
 * Describes the GraphQL mutation that partially updates an existing general output, chosen by
 * uuid, as an Apollo Mutation whose immutable properties are its variables. Apollo builds the
 * request from name(), id() and document(), writes the variables through serializeVariables(), and
 * decodes the reply's data with the adapter from adapter() into DataPartialUpdateGeneralOutput.
 * rootField() supplies the selection tree of the response from data downward.
 */
package app.graphql.models

import app.graphql.adapter.UpdateGeneralOutputMutationDataAdapter
import app.graphql.schema.MutationType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationPartialInput
import app.graphql.adapters.ObjectKeys
import app.graphql.selections.GeneralOutputUpdateOperation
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
 * uuid names the record to change. experienceUuid is the only variable that may be left out of the
 * request; every other variable is always written.
 */
@Suppress("NAME_SHADOWING")
data class UpdateGeneralOutputMutation(
    val uuid: String,
    val experienceUuid: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val duration: YearMonthDurationPartialInput,
    val privacyStatus: PrivacyStatus,
) : Mutation<DataPartialUpdateGeneralOutput> {
    /**
     * Must match the operation name declared in document(), UpdateGeneralOutput.
     */
    override fun name(): String {
        return "UpdateGeneralOutput"
    }

    /**
     * Opaque constant that Apollo reports as this operation's identifier.
     */
    override fun id(): String {
        return "858770f222450b4772509a50bbb80336d186f7c97f60426a169a6dbc42f33493"
    }
    /**
     * Holds the mutation together with every fragment its selections spread, all inside one
     * string. The server resolves the experience field through the WorkExperience or Education
     * fragment, depending on its __typename.
     */
    override fun document(): String {
        return "mutation UpdateGeneralOutput(\$uuid: String!, \$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$duration: YearMonthDurationPartialInput!, \$privacyStatus: PrivacyStatus!) { partialUpdateGeneralOutput(input: { uuid: \$uuid experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url duration: \$duration privacyStatus: \$privacyStatus } ) { generalOutput { __typename ...GeneralOutputFragment uuid } } }  fragment WorkExperienceCompanyFragment on WorkExperienceCompany { id name avatarUrl __typename }  fragment CompanyFragment on Company { __typename id canonicalCompanyId name keyColor avatarUrl rawAvatarUrl }  fragment YearMonthFragment on YearMonth { year month }  fragment YearMonthDurationFragment on YearMonthDuration { start { __typename ...YearMonthFragment } end { __typename ...YearMonthFragment } }  fragment OccupationTypeFragment on OccupationType { name rootOccupationType { name } label }  fragment WorkExperienceFragment on WorkExperience { uuid autocompletionResultId company { __typename ...WorkExperienceCompanyFragment ...CompanyFragment } companyName position displayPosition description duration { __typename ...YearMonthDurationFragment } employmentType displayNameAndPositionSlashed occupationTypeV2Object { __typename ...OccupationTypeFragment } privacyStatus __typename }  fragment PlatformCourseFragment on PlatformCourse { id }  fragment EducationFragment on Education { uuid autocompletionResultId schoolName major duration { __typename ...YearMonthDurationFragment } description displayNameAndPositionSlashed privacyStatus platformCourse { __typename ...PlatformCourseFragment } schoolNameEditable majorEditable durationEditable __typename }  fragment GeneralOutputFragment on GeneralOutput { uuid experienceUuid experienceType experience { __typename ...WorkExperienceFragment ...EducationFragment } title duration { __typename ...YearMonthDurationFragment } description url displayUrl duration { __typename ...YearMonthDurationFragment } privacyStatus __typename }"
    }

    /**
     * Roots the tree at data, of the mutation type, with the selections from
     * GeneralOutputUpdateOperation.partialUpdateOperation beneath it.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(GeneralOutputUpdateOperation.partialUpdateOperation)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // uuid goes first and is always sent, because the server needs it to find the record being
        // updated.
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, uuid)
        // When the value is Absent, the key is skipped. Present(null) writes "experienceUuid":
        // null, and Present("x") writes "experienceUuid": "x".
        when(experienceUuid){
            is Optional.Present<*> -> {
                writer.name("experienceUuid")
                // The explicit cast turns the Present<*> from the when branch into
                // Present<String?>. present() unwraps the value and hands it to the nullable
                // string adapter.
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
        writer.name("duration")
        // Writes duration as a nested object through the partial-input adapter, wrapped as an
        // unbuffered object adapter.
        ObjectKeys.yearMonthDurationPartialInputAdapter.obj(false).toJson(writer, customScalarAdapters, duration)
        writer.name("privacyStatus")
        // Writes privacyStatus as its raw string value.
        writer.value(privacyStatus.rawValue)
    }

    /**
     * Decodes the response's data object into DataPartialUpdateGeneralOutput without buffering its
     * fields.
     */
    override fun adapter(): Adapter<DataPartialUpdateGeneralOutput> {
        return UpdateGeneralOutputMutationDataAdapter.obj(false)
    }
}
