/*
 * Turns the award editor's field values into the server request that creates, updates or deletes
 * an award. The form mode picks the path: a new award gets a create request, and an edited award
 * carries its uuid into an update or delete request.
 */
package app.experience.share

import apiclient.Argument
import apiclient.Defaults
import apiclient.Request
import app.graphql.models.DeleteAwardRequest
import app.graphql.models.SaveAwardRequest
import app.graphql.models.SaveNewAwardRequest
import app.graphql.schema.PrivacyStatus
import profileform.ProfileFormMode
import response.util.toYearMonthInput
import response.util.toYearMonthPartialInput

data class AwardForm(
    override val mode: ProfileFormMode,
    val title: String,
    val selectedExperience: SelectedExperience?,
    val experiencesForSelect: List<ExperienceForSelect>,
    val description: String,
    val url: String,
    val receiveTime: ProfileFormYearMonthInput?,
    val privacyStatus: PrivacyStatus,
    val privacyStatusAllowedValues: List<PrivacyStatus>,
) : BaseForm() {
  override fun toSaveRequest(): Request<*> {
    return when (mode) {
      NewMode -> {
        // The experience link is an explicit null for NoExperience, the chosen uuid for
        // ChosenExperience, and Defaults when selectedExperience is null or any other subtype. A
        // null receiveTime makes requireNotNull throw IllegalArgumentException.
        SaveNewAwardRequest(
            experienceUuid =
                when (selectedExperience) {
                  is NoExperience -> Argument(null)
                  is ChosenExperience -> Argument(selectedExperience.uuid)
                  else -> Defaults
                },
            title = title,
            description = description,
            url = url,
            receiveTime = requireNotNull(receiveTime?.toYearMonthInput()),
            privacyStatus = privacyStatus,
        )
      }
      is Edit -> {
        // The fields match the create path, except that the update carries the award's uuid and
        // sends the receive time as a partial input.
        SaveAwardRequest(
            mode.uuid,
            experienceUuid =
                when (selectedExperience) {
                  is NoExperience -> Argument(null)
                  is ChosenExperience -> Argument(selectedExperience.uuid)
                  else -> Defaults
                },
            title = title,
            description = description,
            url = url,
            receiveTime = requireNotNull(receiveTime?.toYearMonthPartialInput()),
            privacyStatus = privacyStatus,
        )
      }
    }
  }

  override fun toDeleteRequest(): Request<*> {
    return when (mode) {
      // Deleting needs the uuid of a stored award, so calling this in NewMode throws
      // IllegalStateException.
      NewMode -> error("Illegal mode: $mode")
      is Edit -> DeleteAwardRequest(mode.uuid)
    }
  }
}
