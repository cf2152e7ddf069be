// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under an invented name.
package vector

typealias VerticalTo = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
