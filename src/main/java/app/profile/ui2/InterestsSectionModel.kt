/*
 * Binds the job-interests part of the basic-info tab. The builders store each value and listener
 * under a string key. buildView creates an InterestsSectionView in code, and bind reads the keys
 * back and passes each value, with its listener, to the matching row setter. The visible flag
 * shows or hides the opportunities label and dropdown together, and the opportunity list goes
 * straight into the dropdown.
 */
package app.profile.ui2

import android.view.ViewGroup
import app.experience.share.OccupationType
import app.graphql.schema.ScoutStatus
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R
import itemviews.ProfileRowModel
import profiledata.Opportunity
import schema.JobWillingnessStatus

/**
 * Job interests of the basic-info tab: occupation, willingness to change jobs, availability,
 * scouting, and (when [visible]) the opportunities the member is open to.
 */
class InterestsSectionModel : ProfileRowModel<InterestsSectionModel, InterestsSectionView>(R.layout.profile_tab_row) {
    fun selectedOccupation(occupation: OccupationType?): InterestsSectionModel = set("selectedOccupation", occupation)

    fun occupationSelectListener(listener: OnModelClickListener<InterestsSectionModel, InterestsSectionView>?): InterestsSectionModel =
        setClick("occupationSelectListener", listener)

    fun selectedJobWillingness(status: JobWillingnessStatus?): InterestsSectionModel = set("selectedJobWillingness", status)

    fun jobWillingnessSelectListener(listener: OnModelClickListener<InterestsSectionModel, InterestsSectionView>?): InterestsSectionModel =
        setClick("jobWillingnessSelectListener", listener)

    fun jobAvailabilityDescription(description: String?): InterestsSectionModel = set("jobAvailabilityDescription", description)

    fun selectedScoutStatus(status: ScoutStatus?): InterestsSectionModel = set("selectedScoutStatus", status)

    fun clickListener(listener: OnModelClickListener<InterestsSectionModel, InterestsSectionView>?): InterestsSectionModel =
        setClick("clickListener", listener)

    fun visible(visible: Boolean): InterestsSectionModel = set("visible", visible)

    fun opportunities(opportunities: List<Opportunity>): InterestsSectionModel = set("opportunities", opportunities)

    override fun buildView(parent: ViewGroup): InterestsSectionView = InterestsSectionView(parent.context)

    override fun bind(view: InterestsSectionView) {
        // Each row's value and tap handler are set together, so a null listener clears that row's
        // old handler through setOnClickListener(null).
        view.setOccupation(get<OccupationType>("selectedOccupation"), click("occupationSelectListener"))
        view.setJobWillingness(get<JobWillingnessStatus>("selectedJobWillingness"), click("jobWillingnessSelectListener"))
        view.setJobAvailability(get<String>("jobAvailabilityDescription"))
        // The scout status row takes the listener stored by clickListener; it has no key named
        // after scout status.
        view.setScoutStatus(get<ScoutStatus>("selectedScoutStatus"), click("clickListener"))
        // This only changes visibility; the opportunities are still handed to the dropdown on the
        // next line.
        view.setOpportunitiesVisible(flag("visible"))
        view.opportunityDropdown.setCurrentValue(get<List<Opportunity>>("opportunities"))
    }
}
