// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under an invented name.
package vector

typealias HorizontalTo = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
