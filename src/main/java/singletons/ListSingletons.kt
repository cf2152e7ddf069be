package singletons

import composable.ComposableBlock

/** The fixed rows around a project list's secondary block. */
object ListSingletons {
    @JvmField val leading = ComposableBlock(null, false, 1608741935)
    @JvmField val heading = ComposableBlock(null, false, -1417424138)
    @JvmField val trailing = ComposableBlock(null, false, 863577203)
}
