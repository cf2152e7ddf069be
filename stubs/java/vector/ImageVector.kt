// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under an invented package.
package vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
