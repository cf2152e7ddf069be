package filterrows

import filtermodel.FilterSection

/** A filter option row: shown while its group is expanded, checked when selected. */
class FilterOptionRow(
    @JvmField val options: List<Any?>,
    @JvmField val isExpanded: Boolean,
    @JvmField val selected: List<*>,
    @JvmField val onSelect: Function2<*, *, *>,
    @JvmField val group: FilterSection.Group,
)
