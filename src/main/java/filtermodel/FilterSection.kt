package filtermodel

/** One group of a filter sheet with the options under it. */
class FilterSection(@JvmField val entry: Entry, @JvmField val options: List<Any?>) {
    class Entry(@JvmField val group: Group)

    class Group(@JvmField val id: Any, @JvmField val label: String)
}
