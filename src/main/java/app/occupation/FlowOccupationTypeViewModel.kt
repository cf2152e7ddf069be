package app.occupation

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import flow.FlowProgress
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import pageviewmodel.FlowPageViewModel

/**
 * The occupation type page of the profile flow: one type is chosen from those the server offers
 * (a failed load leaves the list empty; the page can be skipped) and saved as the user's.
 */
class FlowOccupationTypeViewModel(application: Application) :
    FlowPageViewModel(application, OccupationTypePageState(emptyList()), Item.OCCUPATION_TYPE) {
    override val state: OccupationTypePageState get() = super.state as OccupationTypePageState

    val headerContent: FlowProgress get() = progress

    fun ensureInitialized() = prepare()

    override fun onPrepare() {
        setState(state.copy(isLoading = true))
        viewModelScope.launch {
            val types = runCatching { api.getProjectFilterItemsState().await().occupationTypes }
            setOccupationTypes(types.getOrDefault(emptyList()))
        }
    }

    override suspend fun save() {
        api.updateOccupationType(state.items.first { it.isSelected }.occupationType.id).await()
    }

    /** The types to choose from, loaded; a type chosen before stays chosen if it is still offered. */
    fun setOccupationTypes(types: List<OccupationTypeApiEntity>) {
        val selected = state.items.firstOrNull { it.isSelected }?.occupationType
        setState(OccupationTypePageState(types.map { FlowOccupationTypeItem(it, it == selected) }))
    }

    fun dispatch(action: FlowOccupationAction) {
        when (action) {
            is SelectOccupationType -> setState(
                OccupationTypePageState(state.items.map { it.copy(isSelected = it.occupationType == action.occupationType) })
            )
            else -> throw IllegalArgumentException("Unknown occupation type action: $action")
        }
    }

    fun onOccupationTypeItemClick(item: FlowOccupationTypeItem) = dispatch(SelectOccupationType(item.occupationType))

    fun back() = send(OccupationFlowEventNone)
}
