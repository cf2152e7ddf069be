package composable

/** A composable lambda as the Compose compiler keeps it: its body, whether it is tracked and its key. */
class ComposableBlock(@JvmField val block: Any?, @JvmField val tracked: Boolean, @JvmField val key: Int)
