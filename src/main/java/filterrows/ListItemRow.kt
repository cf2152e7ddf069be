package filterrows

/** A project row of the project list, after the first card. */
class ListItemRow(@JvmField val entries: List<*>, @JvmField val onOpen: Function1<*, *>, @JvmField val onAction: Function1<*, *>)
