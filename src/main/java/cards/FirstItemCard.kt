package cards

/** The large card of a project list's first row. */
class FirstItemCard(@JvmField val entry: Any, @JvmField val onOpen: Function1<*, *>, @JvmField val onAction: Function1<*, *>, @JvmField val kind: Int)
