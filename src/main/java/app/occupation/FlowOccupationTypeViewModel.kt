package app.occupation

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import flow.FlowProgress
import pageviewmodel.FlowPageViewModel

/** The occupation type page of the profile flow: one type is chosen from the list. */
class FlowOccupationTypeViewModel : FlowPageViewModel(ErrorState(emptyList()), Item.OCCUPATION_TYPE) {
    override val state: ErrorState get() = super.state as ErrorState

    val headerContent: FlowProgress get() = progress

    fun ensureInitialized() = prepare()

    /** The types to choose from; a type chosen before stays chosen if it is still offered. */
    fun setOccupationTypes(types: List<OccupationTypeApiEntity>) {
        val selected = state.items.firstOrNull { it.isSelected }?.occupationType
        setState(ErrorState(types.map { FlowOccupationTypeItem(it, it == selected) }))
    }

    fun dispatch(action: FlowOccupationAction) {
        when (action) {
            is SelectOccupationType -> setState(
                ErrorState(state.items.map { it.copy(isSelected = it.occupationType == action.occupationType) })
            )
            else -> throw IllegalArgumentException("Unknown occupation type action: $action")
        }
    }

    fun onOccupationTypeItemClick(item: FlowOccupationTypeItem) = dispatch(SelectOccupationType(item.occupationType))

    fun back() = send(OccupationFlowEventNone)
}
