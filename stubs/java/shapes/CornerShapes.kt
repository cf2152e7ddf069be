// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under an invented name: three
// corners share the given radius order (top end, bottom end, bottom start) and the top start corner
// takes the last, smaller radius, as a chat bubble's tail; radii in dp.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    fun rounded(topEnd: Float, bottomEnd: Float, bottomStart: Float, topStart: Int): RoundedCornerShape =
        RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp, bottomEnd = bottomEnd.dp, bottomStart = bottomStart.dp)
}
