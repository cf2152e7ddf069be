// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under an invented name: collects the
// served Compose PathNodes for each command, with room for the expected number of nodes.
package pathbuilder

import androidx.compose.ui.graphics.vector.PathNode

class PathBuilder(expectedNodes: Int) {
    private val list = ArrayList<PathNode>(expectedNodes)

    val nodes: List<PathNode>
        get() = list

    fun moveTo(x: Float, y: Float): PathBuilder = add(PathNode.MoveTo(x, y))

    fun lineTo(x: Float, y: Float): PathBuilder = add(PathNode.LineTo(x, y))

    fun horizontalLineTo(x: Float): PathBuilder = add(PathNode.HorizontalTo(x))

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder =
        add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

    fun close(): PathBuilder = add(PathNode.Close)

    private fun add(node: PathNode): PathBuilder {
        list.add(node)
        return this
    }
}
