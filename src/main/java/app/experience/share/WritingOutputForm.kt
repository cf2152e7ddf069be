/*
 * Holds the edited state of one writing output and builds the GraphQL mutation that creates,
 * updates or deletes it. The experience link follows the same three-way rule as MitaZaForm. The
 * publish time must be set before a save request can be built.
 */
package app.experience.share

import app.experience.share.ExperienceForm.Mode
import app.graphql.models.CreateWritingOutputMutation
import app.graphql.models.DeleteWritingOutputMutation
import app.graphql.models.UpdateWritingOutputMutation
import app.graphql.schema.PrivacyStatus
import i4.L_2
import com.apollographql.apollo.api.Optional
import i4.U_2
import response.util.toNullableIndex
import response.util.toRangeBounds

data class WritingOutputForm(
  override val mode: Mode,

  val title: String,

  val selectedExperience: ExperienceItem?,
  val experiencesForSelect: List<ExperienceItem>,

  val description: String,

  val url: String,

  val publishTime: ProfileFormYearMonthInput?,

  val privacyStatus: PrivacyStatus,
  val privacyStatusAllowedValues: List<PrivacyStatus>,
) : BaseForm() {
  /**
   * In either mode this throws IllegalArgumentException if publishTime is null or its conversion
   * yields null (toNullableIndex for create, toRangeBounds for edit).
   */
  override fun buildRequest(): L_2 {
    return when (mode) {
      CreateMode -> {
        CreateWritingOutputMutation(
          experienceUuid = when (selectedExperience) {
            is NoExperienceSelected -> U_2(null)
            is ExperienceForSelect -> U_2(selectedExperience.uuid)
            // A null selection leaves the field out, distinct from an explicit no-experience U_2(null).
            null -> Optional.Absent
          },

          title = title,
          description = description,
          url = url,
          publishTime = requireNotNull(publishTime?.toNullableIndex()),
          privacyStatus = privacyStatus,
        )
      }

      is EditMode -> {
        // Edit sends the publish time as range bounds in timeRange, while create sends it as a
        // single year-month in publishTime.
        UpdateWritingOutputMutation(
          id = mode.uuid,

          experienceUuid = when (selectedExperience) {
            is NoExperienceSelected -> U_2(null)
            is ExperienceForSelect -> U_2(selectedExperience.uuid)
            null -> Optional.Absent
          },

          title = title,
          description = description,
          url = url,

          timeRange = requireNotNull(publishTime?.toRangeBounds()),

          privacyStatus = privacyStatus,
        )
      }
    }
  }

  /**
   * Only valid in edit mode; in create mode error() throws IllegalStateException naming the mode.
   */
  override fun buildDeleteRequest(): L_2 {
    return when (mode) {
      CreateMode -> {
        error("Illegal mode: $mode")
      }

      is EditMode -> {
        // Deletes by the same uuid that the update mutation targets.
        DeleteWritingOutputMutation(
          id = mode.uuid
        )
      }
    }
  }
}
