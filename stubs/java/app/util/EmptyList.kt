// Stand-in for kotlin.collections.EmptyList under an invented name: the one empty list.
package app.util

object EmptyList : List<Nothing> by emptyList()
