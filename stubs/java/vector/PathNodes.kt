// Stand-in for androidx.compose.ui.graphics.vector.PathNode's object nodes under an invented name.
package vector

import androidx.compose.ui.graphics.vector.PathNode

object PathNodes {
    @JvmField
    val CLOSE: PathNode = PathNode.Close
}
