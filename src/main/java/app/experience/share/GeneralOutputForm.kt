/*
 * Builds the request for a general output entry from the form state, where the mode decides the
 * path. In create mode, buildRequest sends a create mutation, and buildDeleteRequest refuses to
 * run. In edit mode, both methods target the entry's uuid. Both request paths map the selected
 * experience to an Optional in the same way. The year-month inputs become a duration range.
 */
package app.experience.share

import app.experience.share.ExperienceForm.Mode
import app.graphql.models.CreateGeneralOutputMutation
import app.graphql.models.DeleteGeneralOutputMutation
import app.graphql.models.UpdateGeneralOutputMutation
import app.graphql.schema.PrivacyStatus
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import i4.L_2
import response.util.toNullableRangePair
import response.util.toRangePair

data class GeneralOutputForm(
    override val mode: Mode,
    val title: String,
    val selectedExperience: ExperienceItem?,
    val experiencesForSelect: List<ExperienceForSelect>,
    val description: String,
    val url: String,
    val startYearMonth: ProfileFormYearMonthInput?,
    val endYearMonth: ProfileFormOptionalYearMonthInput?,
    val privacyStatus: PrivacyStatus,
    val privacyStatusAllowedValues: List<PrivacyStatus>
) : BaseForm() {
    /**
     * Only edit mode has a uuid to delete, so calling this in create mode throws an
     * IllegalStateException through error().
     */
    override fun buildDeleteRequest(): L_2 {
        return when (val it = mode) {
            CreateMode -> {
                error("Illegal mode: $it")
            }

            is EditMode -> {
                DeleteGeneralOutputMutation(uuid = it.uuid)
            }
        }
    }

    override fun buildRequest(): L_2 {
        when (val it = mode) {
            // Create mode does nothing here and falls through to the create mutation below. Edit
            // mode returns from inside its own branch.
            CreateMode -> {}

            is EditMode -> {
                // The selection has three states. NoExperienceSelected sends an explicit null,
                // ExperienceForSelect sends its uuid, and null leaves the field Absent so it is
                // omitted from the request.
                val id = when (val it = selectedExperience) {
                    NoExperienceSelected -> {
                        Present(null)
                    }

                    is ExperienceForSelect -> {
                        it.uuid.let(::Present)
                    }

                    null -> {
                        Absent
                    }
                }

                return UpdateGeneralOutputMutation(
                    uuid = it.uuid,
                    experienceUuid = id,
                    title = title,
                    description = description,
                    url = url,
                    duration = startYearMonth.toNullableRangePair(endYearMonth),
                    privacyStatus = privacyStatus
                )
            }
        }

        // This repeats the edit branch's three-way mapping: no experience selected gives an
        // explicit null, a chosen experience gives its uuid, and no selection gives Absent.
        val experienceId = when (val it = selectedExperience) {
            NoExperienceSelected -> {
                Present(null)
            }

            is ExperienceForSelect -> {
                it.uuid.let(::Present)
            }

            null -> {
                Absent
            }
        }

        // Create uses toRangePair, while update uses toNullableRangePair, so the two requests
        // build the duration from the same inputs in different ways.
        return CreateGeneralOutputMutation(
            experienceId = experienceId,
            title = title,
            description = description,
            url = url,
            yearMonthDuration = startYearMonth.toRangePair(endYearMonth),
            privacy = privacyStatus
        )
    }
}
