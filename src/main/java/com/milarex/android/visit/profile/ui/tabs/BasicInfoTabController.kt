/*
 * Builds the basic-info tab's list from a BasicInfoState. While loading it shows a single skeleton
 * row; if there is an error it shows a single error row with a retry button; otherwise it shows
 * one group of rows per section, in the state's order. Every user action leaves through the
 * constructor's callbacks, and the controller keeps nothing else but the context for strings and
 * the date formatter. Dropdown and click listeners are attached in onBind, so they reach a view
 * holder only when its row is bound. The companion's static helpers repeat the language binding
 * and delete handling, with the controller passed in.
 */
package com.milarex.android.visit.profile.ui.tabs

import android.content.Context
import android.view.View
import basicinfo.BasicInfoBasicSection
import basicinfo.BasicInfoError
import basicinfo.BasicInfoState
import basicinfo.InterestsSection
import basicinfo.LanguageSkillData
import basicinfo.LanguageSkillSection
import basicinfo.LoadError
import basicinfo.ServerError
import com.airbnb.epoxy.TypedEpoxyController
import java.time.format.DateTimeFormatter
import app.profile.ui2.BasicInfoErrorItemModel
import app.profile.ui2.BasicInfoSectionModel
import app.profile.ui2.BasicInfoSkeletonModel
import app.profile.ui2.InterestsSectionModel
import app.profile.ui2.LanguageSectionModel
import app.profile.ui2.LanguageSkillItemModel
import schema.AvailabilityTiming
import app.graphql.schema.LanguageSkillLevel
import app.graphql.schema.LanguageSkillName
import app.graphql.schema.ScoutStatus
import models.LanguageSectionView
import models.LanguageSkillItemView
import timing.AvailabilityTimingResources

class BasicInfoTabController(
    private val context: Context,
    private val onBirthdayClick: () -> Unit,
    private val onGenderSelect: (Any?) -> Unit,
    private val onLanguagePrivacyStatusSelect: (Any?) -> Unit,
    private val onLanguageSkillNameSelect: (LanguageSkillData, LanguageSkillName) -> Unit,
    private val onLanguageSkillLevelSelect: (LanguageSkillData, LanguageSkillLevel) -> Unit,
    private val onLanguageDeleteClick: (LanguageSkillData) -> Unit,
    private val onOccupationTypeClick: () -> Unit,
    private val onOpportunitiesSelected: (Any?) -> Unit,
    private val onJobWillingnessClick: () -> Unit,
    private val onScoutStatusClick: () -> Unit,
    private val onRetryButtonClick: () -> Unit,
    private val dateTimeFormatter: DateTimeFormatter,
) : TypedEpoxyController<BasicInfoState>() {
    /**
     * Loading wins over an error: a state that is loading and also has an error shows only the
     * skeleton.
     */
    override fun buildModels(state: BasicInfoState) {
        // The error is copied to a local so the null check in the when can smart-cast it for
        // showError.
        val error = state.error
        when {
            state.loading -> {
                BasicInfoSkeletonModel().apply {
                    id("profile_basic_info_skeleton")
                }.also { add(it) }
            }

            error != null -> showError(error)

            else -> showSections(state)
        }
    }

    /**
     * The when over the error has no else branch, so a new BasicInfoError subtype needs its own
     * message here or this won't compile.
     */
    private fun showError(error: BasicInfoError) {
        BasicInfoErrorItemModel()
            .apply {
                id("profile_basic_info_item_error")
                message(
                    context.getString(
                        when (error) {
                            is LoadError -> 2132017975
                            is ServerError -> 2132018061
                        }
                    )
                )
                // Retry only calls the callback; reloading the state is the caller's job.
                retryClickListener(View.OnClickListener { onRetryButtonClick() })
            }
            .also { add(it) }
    }

    private fun showSections(state: BasicInfoState) {
        state.sections.forEach { section ->
            when (section) {
                is BasicInfoBasicSection -> basicInfoTabSectionBasicInfo(section)
                is LanguageSkillSection -> basicInfoTabSectionLanguageSkill(section)
                is InterestsSection -> basicInfoTabSectionInterests(
                    section = section,
                    onOccupationTypeClick = onOccupationTypeClick,
                    onJobWillingnessClick = onJobWillingnessClick,
                    onScoutStatusClick = onScoutStatusClick,
                )
            }
        }
    }

    private fun basicInfoTabSectionBasicInfo(section: BasicInfoBasicSection) {
        BasicInfoSectionModel().apply {
            id("profile_basic_info_item_basic_info")
            // The birthday is null when birthDate or its date is null; otherwise it is formatted
            // with the injected formatter.
            birthday(section.birthDate?.date?.format(dateTimeFormatter))
            gender(section.gender)
            // The listeners are set on every bind, so a recycled holder always ends up with this
            // controller's callbacks.
            onBind { _, holder, _ ->
                holder.genderDropdown.setOnGenderSelect(onGenderSelect)
                holder.setOnBirthdayClick { onBirthdayClick() }
            }
        }.also { add(it) }
    }

    /**
     * These parameters shadow the fields of the same names; showSections passes the fields in.
     */
    private fun basicInfoTabSectionInterests(
        section: InterestsSection,
        onOccupationTypeClick: () -> Unit,
        onJobWillingnessClick: () -> Unit,
        onScoutStatusClick: () -> Unit,
    ) {
        InterestsSectionModel().apply {
            id("profile_basic_info_item_interests")
            selectedOccupation(section.occupationType)
            occupationSelectListener { _, _, _, _ -> onOccupationTypeClick() }
            selectedJobWillingness(section.jobWillingness)
            jobWillingnessSelectListener { _, _, _, _ -> onJobWillingnessClick() }

            // One "<title>: <timing>" line per timing that has a label
            val jobAvailability = section.jobAvailability
            // A timing with no label resource is dropped. For example, if only the secondary
            // timing has a label, the description is just that secondary line.
            val primaryLabel = jobAvailability.primaryTiming
                ?.let { AvailabilityTimingResources.labelResource(it) }
                ?.let { "${context.getString(2132017922)}: ${context.getString(it)}" }
            val secondaryLabel = jobAvailability.secondaryTiming
                ?.let { AvailabilityTimingResources.labelResource(it) }
                ?.let { "${context.getString(2132017918)}: ${context.getString(it)}" }
            // joinToString uses ", " as its separator. With both labels the result is "<primary
            // title>: <timing>, <secondary title>: <timing>", and with neither it is an empty
            // string. Newlines are removed after joining, so the description stays on one line.
            jobAvailabilityDescription(
                listOfNotNull(primaryLabel, secondaryLabel)
                    .joinToString()
                    .replace("\n", "")
            )
            selectedScoutStatus(section.scoutStatus)
            clickListener { _, _, _, _ -> onScoutStatusClick() }

            // For example, NEVER with the secondary timing IMMEDIATELY gives true. Any other scout
            // status gives false, whatever the timings are.
            val isVisible = section.scoutStatus == ScoutStatus.NEVER &&
                (jobAvailability.primaryTiming == AvailabilityTiming.FLEXIBLE ||
                    jobAvailability.primaryTiming == AvailabilityTiming.IMMEDIATELY ||
                    jobAvailability.secondaryTiming == AvailabilityTiming.FLEXIBLE ||
                    jobAvailability.secondaryTiming == AvailabilityTiming.IMMEDIATELY)
            visible(isVisible)
            opportunities(section.opportunities)
            // The opportunity callback is assigned as a property on each bind and replaces
            // whatever the recycled holder had.
            onBind { _, holder, _ ->
                holder.opportunityDropdown
                    .onOpportunitiesSelectCompleted = onOpportunitiesSelected
            }
        }.also { add(it) }
    }

    /**
     * One header model is added, then one row per skill. The header's id is fixed, so there is at
     * most one language section per build.
     */
    private fun basicInfoTabSectionLanguageSkill(section: LanguageSkillSection) {
        LanguageSectionModel()
            .apply {
                id("profile_basic_info_item_languages")
                onBind { _, holder, _ ->
                    holder.privacyStatusDropdown
                        .bind(section.privacyOptions, section.privacyStatus)
                    holder.privacyStatusDropdown
                        .setOnPrivacyStatusSelected(onLanguagePrivacyStatusSelect)
                }
            }
            .also { add(it) }

        // Each row is keyed by its skill's id, so the ids must be distinct across skills.
        section.skills.forEachIndexed { index, it ->
            LanguageSkillItemModel()
                .apply {
                    id(it.id)

                    // Only the last row gets the extended form. With an empty skill list no rows
                    // are added at all.
                    extendedForm(index == section.skills.lastIndex)
                    removable(it.isRemovable)
                    // The skill's hash is one of the model's attributes, so the model differs from
                    // the previous build, and the row is rebound, whenever the skill's hash
                    // changes.
                    itemHashCode(it.hashCode())

                    // The callbacks capture this row's skill, so each selection or delete reports
                    // the skill as it was when the models were built.
                    onBind { _, holder, _ ->
                        holder.languageSkillNameDropdown.apply {
                            setCurrentValue(it)
                            setOnLanguageSkillNameSelect { name ->
                                onLanguageSkillNameSelect(it, name)
                            }
                        }
                        // INVISIBLE keeps the trash can's space, so removable and fixed rows keep
                        // the same layout.
                        holder.trashCan.setVisibility(
                            if (it.isRemovable) View.VISIBLE else View.INVISIBLE
                        )
                        holder.languageSkillLevelDropdown.apply {
                            setCurrentValue(it)
                            setOnLanguageSkillLevelSelect { level ->
                                onLanguageSkillLevelSelect(it, level)
                            }
                        }
                        holder.trashCan.setOnClickListener { onLanguageDeleteClick(it) }
                    }
                }
                .also { model -> add(model) }
        }
    }

    companion object {
        /** The language section's bind: the privacy dropdown's values and listener. */
        @JvmStatic
        fun onLanguageSectionBound(
            section: LanguageSkillSection,
            controller: BasicInfoTabController,
            model: LanguageSectionModel,
            view: LanguageSectionView,
            position: Int,
        ) {
            // These are the same two steps as the header's onBind in
            // basicInfoTabSectionLanguageSkill, so a change to one should be made to the other.
            view.privacyStatusDropdown.bind(section.privacyOptions, section.privacyStatus)
            view.privacyStatusDropdown.setOnPrivacyStatusSelected(controller.onLanguagePrivacyStatusSelect)
        }

        /** A language row's bind: both dropdowns with this row's skill, and its trash can. */
        @JvmStatic
        fun onLanguageSkillItemBound(
            skill: LanguageSkillData,
            controller: BasicInfoTabController,
            model: LanguageSkillItemModel,
            view: LanguageSkillItemView,
            position: Int,
        ) {
            view.languageSkillNameDropdown.setCurrentValue(skill)
            view.languageSkillNameDropdown.setOnLanguageSkillNameSelect { name ->
                controller.onLanguageSkillNameSelect(skill, name)
            }
            // A non-removable skill hides the trash can but keeps its space, as in the row's
            // onBind.
            view.trashCan.visibility = if (skill.isRemovable) View.VISIBLE else View.INVISIBLE
            view.languageSkillLevelDropdown.setCurrentValue(skill)
            view.languageSkillLevelDropdown.setOnLanguageSkillLevelSelect { level ->
                controller.onLanguageSkillLevelSelect(skill, level)
            }
            view.trashCan.setOnClickListener { controller.onLanguageDeleteClick(skill) }
        }

        /** A language row's trash-can click (Epoxy's click bridge): deletes the row's skill. */
        @JvmStatic
        fun onLanguageSkillClick(controller: BasicInfoTabController, skill: LanguageSkillData?, view: View?) {
            // A null skill is ignored, so the delete callback never receives null.
            if (skill != null) controller.onLanguageDeleteClick(skill)
        }
    }
}
