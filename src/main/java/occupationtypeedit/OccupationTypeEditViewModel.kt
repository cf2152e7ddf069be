/*
 * Builds a two-level occupation tree from TREE with localized labels and preselects the profile's
 * saved type if the tree holds it. Taps replace the selection in state. The action button, or a
 * Save action, sends a profile edit only when the choice differs from the saved one. It then
 * signals completed, which the base dialog collects to dismiss itself.
 */
package occupationtypeedit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.experience.share.OccupationType
import app.graphql.schema.OccupationType2
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import app.profile.event.OccupationTypeEditAction
import com.milarex.android.visit.profile.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Chooses the own profile's occupation type from the occupation tree, starting from the saved
 * one. The action button saves the choice through OwnProfileEdits and then reports on
 * [completed].
 */
class OccupationTypeEditViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Parents keep TREE's order, and every child gets an empty child list, so the tree never goes
     * deeper than two levels.
     */
    private val occupationTypes: List<OccupationType> = TREE.map { (parent, children) ->
        OccupationType(parent, label(parent), children.map { OccupationType(it, label(it), emptyList()) })
    }
    /**
     * This is read once, at construction. It is null when the profile has no occupation or its
     * value is not in the tree, such as UNKNOWN__, and then nothing is preselected.
     */
    private val saved: OccupationType? = OwnProfileEdits.profile.value.occupationType?.let { find(it) }
    private val mutableState = MutableStateFlow(OccupationTypeState(occupationTypes, saved))
    /**
     * With a conflated channel, send never suspends. Completions sent before anyone collects
     * collapse into one, so the dialog is dismissed once.
     */
    private val completions = Channel<Unit>(Channel.CONFLATED)

    val state: StateFlow<OccupationTypeState> = mutableState.asStateFlow()

    /**
     * receiveAsFlow hands each completion to a single collector. A completion sent while no view
     * is collecting stays in the channel until the next collector arrives.
     */
    val completed: Flow<Unit> = completions.receiveAsFlow()

    fun onOccupationTypeSelected(occupationType: OccupationType) {
        mutableState.update { it.copy(selectedType = occupationType) }
    }

    fun onActionButtonClick() {
        // With nothing selected, the click does nothing and the dialog stays open.
        val selected = mutableState.value.selectedType ?: return
        viewModelScope.launch {
            // An unchanged choice skips the request but still completes, so the dialog closes
            // either way. The send runs only after submit returns.
            if (selected != saved) {
                OwnProfileEdits.submit(ProfileEditRequest.OccupationType(selected.name))
            }
            completions.send(Unit)
        }
    }

    fun dispatch(action: OccupationTypeEditAction) {
        // Every action other than Save is ignored.
        if (action == OccupationTypeEditAction.Save) onActionButtonClick()
    }

    /**
     * Each parent is checked before its own children, in TREE order, and the first match wins. For
     * ENGINEER_MOBILE, the ENGINEER parent does not match, but its child list does.
     */
    private fun find(name: OccupationType2): OccupationType? =
        occupationTypes.firstNotNullOfOrNull { parent ->
            if (parent.name == name) parent else parent.children.find { it.name == name }
        }

    /**
     * With no else branch, this when must cover every OccupationType2 value, so a new value will
     * not compile until it gets a label.
     */
    private fun label(type: OccupationType2): String =
        getApplication<Application>().getString(
            when (type) {
                OccupationType2.ENGINEER -> R.string.occupation_type_engineer
                OccupationType2.ENGINEER_SERVER_SIDE -> R.string.occupation_type_engineer_server_side
                OccupationType2.ENGINEER_FRONTEND -> R.string.occupation_type_engineer_frontend
                OccupationType2.ENGINEER_MOBILE -> R.string.occupation_type_engineer_mobile
                OccupationType2.ENGINEER_INFRASTRUCTURE -> R.string.occupation_type_engineer_infrastructure
                OccupationType2.DESIGNER -> R.string.occupation_type_designer
                OccupationType2.DESIGNER_UI_UX -> R.string.occupation_type_designer_ui_ux
                OccupationType2.DESIGNER_GRAPHIC -> R.string.occupation_type_designer_graphic
                OccupationType2.PRODUCT_MANAGER -> R.string.occupation_type_product_manager
                OccupationType2.SALES -> R.string.occupation_type_sales
                OccupationType2.MARKETING -> R.string.occupation_type_marketing
                OccupationType2.CORPORATE -> R.string.occupation_type_corporate
                // OTHERS and UNKNOWN__ share one label.
                OccupationType2.OTHERS, OccupationType2.UNKNOWN__ -> R.string.occupation_type_others
            },
        )

    private companion object {
        /** The parent categories in display order, each with its child types. */
        val TREE: List<Pair<OccupationType2, List<OccupationType2>>> = listOf(
            OccupationType2.ENGINEER to listOf(
                OccupationType2.ENGINEER_SERVER_SIDE,
                OccupationType2.ENGINEER_FRONTEND,
                OccupationType2.ENGINEER_MOBILE,
                OccupationType2.ENGINEER_INFRASTRUCTURE,
            ),
            OccupationType2.DESIGNER to listOf(
                OccupationType2.DESIGNER_UI_UX,
                OccupationType2.DESIGNER_GRAPHIC,
            ),
            OccupationType2.PRODUCT_MANAGER to emptyList(),
            OccupationType2.SALES to emptyList(),
            OccupationType2.MARKETING to emptyList(),
            OccupationType2.CORPORATE to emptyList(),
            OccupationType2.OTHERS to emptyList(),
        )
    }
}
