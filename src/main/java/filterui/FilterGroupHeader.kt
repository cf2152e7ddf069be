package filterui

import filtermodel.FilterSection

/** The header row of a filter group: tapping it expands or collapses the group. */
class FilterGroupHeader(
    @JvmField val selected: List<*>,
    @JvmField val group: FilterSection.Group,
    @JvmField val isExpanded: Boolean,
    @JvmField val onSelect: Function2<*, *, *>,
    @JvmField val expanded: MutableSet<Any?>,
    @JvmField val section: FilterSection,
)
