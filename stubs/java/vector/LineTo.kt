// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo under an invented name.
package vector

typealias LineTo = androidx.compose.ui.graphics.vector.PathNode.LineTo
