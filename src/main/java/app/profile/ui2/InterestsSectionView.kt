/*
 * Lays out, in code, a label and a value text for occupation, job willingness, scout status and
 * opportunities, plus an unlabelled availability line. Each setter writes one value and, where it
 * takes one, that row's click listener; a missing value shows the not-set text. The opportunities
 * label and dropdown are shown and hidden as a pair, while the model fills the dropdown directly.
 */
package app.profile.ui2

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.experience.share.OccupationType
import app.graphql.schema.ScoutStatus
import app.onboarding.ScoutStatusResources
import com.milarex.android.visit.profile.R
import com.milarex.android.visit.profile.ui.view.opportunity.ProfileOpportunityDropdownView
import schema.JobWillingnessStatus

/**
 * The job-interests section: occupation, willingness to change jobs, availability, scout status
 * and the opportunities dropdown. Each row is tapped to edit it.
 */
class InterestsSectionView(context: Context) : LinearLayout(context) {
    private val occupationText = TextView(context)
    private val jobWillingnessText = TextView(context)
    private val jobAvailabilityText = TextView(context)
    private val scoutStatusText = TextView(context)
    /**
     * Kept as a field, unlike the other labels, so that setOpportunitiesVisible can hide it along
     * with the dropdown.
     */
    private val opportunitiesLabel = label(R.string.profile_basic_info_opportunities)

    @JvmField
    internal val opportunityDropdown = ProfileOpportunityDropdownView(context, null)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.spacing16)
        setPadding(padding, padding, padding, padding)
        addView(label(R.string.profile_basic_info_occupation))
        addView(occupationText)
        addView(label(R.string.profile_basic_info_job_willingness))
        addView(jobWillingnessText)
        addView(jobAvailabilityText)
        addView(label(R.string.profile_basic_info_scout_status))
        addView(scoutStatusText)
        addView(opportunitiesLabel)
        addView(opportunityDropdown)
    }

    private fun label(textRes: Int) = TextView(context).apply { setText(textRes) }

    private fun notSet() = context.getString(R.string.profile_basic_info_not_set)

    fun setOccupation(occupation: OccupationType?, listener: OnClickListener?) {
        // Occupation shows its own label property, with no string resource lookup.
        occupationText.text = occupation?.label ?: notSet()
        occupationText.setOnClickListener(listener)
    }

    fun setJobWillingness(status: JobWillingnessStatus?, listener: OnClickListener?) {
        val label = when (status) {
            JobWillingnessStatus.NOTHING -> R.string.job_willingness_nothing
            JobWillingnessStatus.FLEXIBLE -> R.string.job_willingness_flexible
            JobWillingnessStatus.IMMEDIATELY -> R.string.job_willingness_immediately
            // UNKNOWN__ and null both fall through to the not-set text.
            JobWillingnessStatus.UNKNOWN__, null -> null
        }
        jobWillingnessText.text = label?.let { context.getString(it) } ?: notSet()
        jobWillingnessText.setOnClickListener(listener)
    }

    fun setJobAvailability(description: String?) {
        jobAvailabilityText.text = description
        // The availability line takes no space when the description is null or empty; an empty
        // string, for example, hides it rather than leaving a blank row.
        jobAvailabilityText.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setScoutStatus(status: ScoutStatus?, listener: OnClickListener?) {
        // A null status, or a null label resource for it, shows the not-set text.
        scoutStatusText.text = status?.let { ScoutStatusResources.labelResource(it) }?.let { context.getString(it) } ?: notSet()
        scoutStatusText.setOnClickListener(listener)
    }

    fun setOpportunitiesVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        opportunitiesLabel.visibility = visibility
        opportunityDropdown.visibility = visibility
    }
}
