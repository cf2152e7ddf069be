// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under an invented name.
package vector

typealias MoveTo = androidx.compose.ui.graphics.vector.PathNode.MoveTo
