package filterrows

import composable.ComposableBlock

/** The fixed rows of the filter sheet. */
object FilterSingletons {
    @JvmField
    val topItem = ComposableBlock(null, false, -1053426374)
}
