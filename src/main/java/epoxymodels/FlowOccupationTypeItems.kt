package epoxymodels

import com.airbnb.epoxy.ModelCollector

/** Adds a row of the profile flow's occupation type list, set up by [modelInitializer]. */
inline fun ModelCollector.flowOccupationTypeItem(modelInitializer: FlowOccupationTypeItemModel_.() -> Unit) {
    add(FlowOccupationTypeItemModel_().apply(modelInitializer))
}
