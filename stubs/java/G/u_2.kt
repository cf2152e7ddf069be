// Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo under its minified name G.u_2: a is
// the item's index.
package G

class u_2(@JvmField val a: Int)
