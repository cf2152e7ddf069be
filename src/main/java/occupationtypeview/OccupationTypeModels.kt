package occupationtypeview

import com.airbnb.epoxy.ModelCollector

/** Adds a parent occupation category row, set up by [modelInitializer]. */
inline fun ModelCollector.occupationParent(modelInitializer: OccupationTypeItemModel_.() -> Unit) {
    add(OccupationTypeItemModel_(isChild = false).apply(modelInitializer))
}

/** Adds an indented child occupation type row, set up by [modelInitializer]. */
inline fun ModelCollector.occupationChild(modelInitializer: OccupationTypeItemModel_.() -> Unit) {
    add(OccupationTypeItemModel_(isChild = true).apply(modelInitializer))
}
