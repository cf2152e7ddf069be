/*
 * Keeps the profile action list in a StateFlow that every change goes through via update. dispatch
 * is the entry point: Reload fetches the list from the repository on the reactor's own scope,
 * while DismissCompanyRequest edits the held list locally, with no repository call. Loading starts
 * at construction, and a failed load keeps any list already shown.
 */
package com.milarex.visit.app.shared.feature.profile

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.ActionListRepository
import graph.SharedService
import state.StateProvider

/**
 * The "update your profile" action list: loads it for the signed-in member when created (and on
 * [Action.Reload]) and keeps what the sheet shows. [profileRepository] is the SDK's service the
 * profile itself comes from; the list is read through [repository].
 */
class ActionListReactor(
    dispatcher: CoroutineDispatcher,
    profileRepository: SharedService,
    private val userRepository: StateProvider,
    private val repository: ActionListRepository,
) {
    /**
     * A failed load sets error and clears loading but leaves actionList, so an earlier list stays
     * visible beside the error.
     */
    data class State(val actionList: ActionList? = null, val loading: Boolean = false, val error: Throwable? = null)

    /**
     * Action is sealed, so the when in dispatch covers every case.
     */
    sealed interface Action {
        data object Reload : Action

        /** Hides a company's request from the list. */
        data class DismissCompanyRequest(val item: ActionList.CompanyRequestSection.Item) : Action
    }

    /** What the member can still add to the profile, by section; every item links to its editor. */
    data class ActionList(
        val primarySection: PrimarySection,
        val companyRequestSection: CompanyRequestSection?,
        val secondarySection: SecondarySection?,
        val unknownTypesItems: List<UnknownTypesItem>,
    ) {
        data class PrimarySection(
            val experienceCategory: ExperienceCategory,
            val basicInfoCategory: BasicInfoCategory,
            val prCategory: PrCategory,
        ) {
            data class ExperienceCategory(val items: List<Item>) {
                data class Item(val title: String, val url: String, val completed: Boolean)
            }

            data class BasicInfoCategory(val items: List<Item>) {
                data class Item(val title: String, val url: String, val completed: Boolean)
            }

            data class PrCategory(val items: List<Item>) {
                data class Item(val title: String, val url: String, val completed: Boolean)
            }
        }

        data class CompanyRequestSection(val items: List<Item>) {
            data class Item(val companyName: String, val title: String, val url: String)
        }

        data class SecondarySection(val items: List<Item>) {
            data class Item(val title: String, val ctaLabel: String, val url: String)
        }

        data class UnknownTypesItem(val title: String, val url: String)
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and so stopping later
     * reloads.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val mutableState = MutableStateFlow(State())

    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * A snapshot of the latest state for callers that do not collect the flow.
     */
    val currentState: State get() = mutableState.value

    /**
     * Must come after scope and mutableState, which are initialized in declaration order; earlier,
     * load would find them null.
     */
    init {
        dispatch(Action.Reload)
    }

    fun dispatch(action: Action) {
        when (action) {
            Action.Reload -> load()
            is Action.DismissCompanyRequest -> mutableState.update { state ->
                val list = state.actionList ?: return@update state
                // With no list or no company section the state is returned unchanged.
                val section = list.companyRequestSection ?: return@update state
                // List minus removes only the first item equal to it by data-class equality: [a,
                // b, a] - a gives [b, a].
                val remaining = section.items - action.item
                // When the last request goes, the section becomes null rather than an empty list.
                state.copy(
                    actionList = list.copy(
                        companyRequestSection = if (remaining.isEmpty()) null else section.copy(items = remaining),
                    ),
                )
            }
        }
    }

    private fun load() {
        // Without a signed-in user nothing happens, and loading is never set.
        val userId = userRepository.userId() ?: return
        // Clears the old error as loading starts, so it does not show during the retry.
        mutableState.update { it.copy(loading = true, error = null) }
        scope.launch {
            val result = runCatching { repository.actionList(userId) }
            // update applies the result to the state as it stands on completion, so dismissals
            // made during the load are kept, but a fetched list replaces the held one.
            mutableState.update { state ->
                result.fold(
                    { state.copy(actionList = it, loading = false) },
                    { state.copy(loading = false, error = it) },
                )
            }
        }
    }
}
