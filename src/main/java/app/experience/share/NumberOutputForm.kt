/*
 * Maps the fields of a numeric-output entry to the server request that creates, updates or deletes
 * it. The mode decides the path: CreateMode builds a create request with a full date range, and
 * EditMode sends the entry's uuid with a partial date range. Deletion works only in EditMode.
 */
package app.experience.share

import apiclient.Argument
import apiclient.Defaults
import app.experience.share.ExperienceForm.Mode
import app.graphql.models.DeleteExperienceRequest
import app.graphql.models.SaveNewNumberOutputRequest
import app.graphql.models.SaveNumberOutputRequest
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.UnitSelection
import duration.toDurationInput
import duration.toDurationPartialInput
import i4.L_2

data class NumberOutputForm(
    override val mode: Mode,
    val isCurrencyEditable: Boolean,
    val title: String,
    val selectedExperience: ExperienceItem?,
    val experiencesForSelect: List<ExperienceForSelect>,
    val figure: String,
    val unit: UnitSelection,
    val customUnit: String?,
    val currency: Currency?,
    val description: String,
    val url: String,
    val startYearMonth: ProfileFormYearMonthInput?,
    val endYearMonth: YearMonthInputBase?,
    val privacyStatus: PrivacyStatus,
    val privacyStatusAllowedValues: List<PrivacyStatus>,
) : BaseForm() {
  /**
   * The experience link becomes an explicit null for NoExperienceSelected and the chosen uuid for
   * an ExperienceForSelect. It falls back to Defaults when selectedExperience is null or any other
   * ExperienceItem.
   */
  override fun buildRequest(): L_2 {
    return when (mode) {
      CreateMode -> {
        // customUnit is always wrapped as an explicit argument, even when it is null. For
        // currency, unit CURRENCY with a null currency still sends Argument(null), and any other
        // unit sends Argument(null) whatever currency holds.
        SaveNewNumberOutputRequest(
            experienceUuid =
                when (selectedExperience) {
                  is NoExperienceSelected -> Argument(null)
                  is ExperienceForSelect -> Argument(selectedExperience.uuid)
                  else -> Defaults
                },
            title = title,
            description = description,
            url = url,
            figure = figure,
            unit = unit,
            customUnit = Argument(customUnit),
            // A currency is only sent for the currency unit
            currency =
                if (unit == UnitSelection.CURRENCY) Argument(currency?.value) else Argument(null),
            dateRange = toDurationInput(startYearMonth, endYearMonth),
            privacyStatus = privacyStatus,
        )
      }
      is EditMode -> {
        // This path matches the create path, except that the uuid from EditMode identifies the
        // entry and the date range is built as a partial input.
        SaveNumberOutputRequest(
            mode.uuid,
            experienceUuid =
                when (selectedExperience) {
                  is NoExperienceSelected -> Argument(null)
                  is ExperienceForSelect -> Argument(selectedExperience.uuid)
                  else -> Defaults
                },
            title = title,
            description = description,
            url = url,
            figure = figure,
            unit = unit,
            customUnit = Argument(customUnit),
            currency =
                if (unit == UnitSelection.CURRENCY) Argument(currency?.value) else Argument(null),
            dateRange = toDurationPartialInput(startYearMonth, endYearMonth),
            privacyStatus = privacyStatus,
        )
      }
    }
  }

  override fun buildDeleteRequest(): L_2 {
    return when (mode) {
      // An entry in CreateMode has no uuid yet, so deleting it throws IllegalStateException. In
      // EditMode, the entry's uuid goes into a DeleteExperienceRequest.
      CreateMode -> error("Illegal mode: $mode")
      is EditMode -> DeleteExperienceRequest(mode.uuid)
    }
  }
}
