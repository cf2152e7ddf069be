package app.profile.ui2

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.experience.share.OccupationType
import app.graphql.schema.ScoutStatus
import app.onboarding.ScoutStatusResources
import com.milarex.android.visit.profile.R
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
    private val opportunitiesLabel = label(R.string.profile_basic_info_opportunities)

    @JvmField
    val opportunityDropdown = OpportunityDropdown(context)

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
        occupationText.text = occupation?.label ?: notSet()
        occupationText.setOnClickListener(listener)
    }

    fun setJobWillingness(status: JobWillingnessStatus?, listener: OnClickListener?) {
        val label = when (status) {
            JobWillingnessStatus.NOTHING -> R.string.job_willingness_nothing
            JobWillingnessStatus.FLEXIBLE -> R.string.job_willingness_flexible
            JobWillingnessStatus.IMMEDIATELY -> R.string.job_willingness_immediately
            JobWillingnessStatus.UNKNOWN__, null -> null
        }
        jobWillingnessText.text = label?.let { context.getString(it) } ?: notSet()
        jobWillingnessText.setOnClickListener(listener)
    }

    fun setJobAvailability(description: String?) {
        jobAvailabilityText.text = description
        jobAvailabilityText.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setScoutStatus(status: ScoutStatus?, listener: OnClickListener?) {
        scoutStatusText.text = status?.let { ScoutStatusResources.labelResource(it) }?.let { context.getString(it) } ?: notSet()
        scoutStatusText.setOnClickListener(listener)
    }

    fun setOpportunitiesVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        opportunitiesLabel.visibility = visibility
        opportunityDropdown.visibility = visibility
    }

    /** The kinds of contact a member who declines scouts may still be open to. */
    enum class Opportunity(val labelRes: Int) {
        CASUAL_TALK(R.string.opportunity_casual_talk),
        SIDE_JOB(R.string.opportunity_side_job),
        JOB_CHANGE(R.string.opportunity_job_change),
    }

    /** Shows the chosen opportunities; a tap offers them all and reports the list confirmed. */
    class OpportunityDropdown(context: Context) : TextView(context) {
        private var selected: List<Opportunity> = emptyList()
        private var onSelectCompleted: ((Any?) -> Unit)? = null

        init {
            setOnClickListener { showChoices() }
            render()
        }

        fun setCurrentValue(value: List<Opportunity>?) {
            selected = value.orEmpty()
            render()
        }

        fun setOnOpportunitiesSelectCompleted(listener: (Any?) -> Unit) {
            onSelectCompleted = listener
        }

        private fun render() {
            text = if (selected.isEmpty()) {
                context.getString(R.string.profile_basic_info_not_set)
            } else {
                selected.joinToString { context.getString(it.labelRes) }
            }
        }

        private fun showChoices() {
            val all = Opportunity.values()
            val checked = BooleanArray(all.size) { all[it] in selected }
            AlertDialog.Builder(context)
                .setTitle(R.string.profile_basic_info_opportunities)
                .setMultiChoiceItems(all.map { context.getString(it.labelRes) }.toTypedArray(), checked) { _, which, isChecked ->
                    checked[which] = isChecked
                }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    selected = all.filterIndexed { index, _ -> checked[index] }
                    render()
                    onSelectCompleted?.invoke(selected)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
